// Stand-in for the ironSource SDK's xf (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

import android.content.Context;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class xf {
    public static void b(InitRequest request, Context context, InitListener listener) {
    }
}
