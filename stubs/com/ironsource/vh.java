// Stand-in for the ironSource SDK's vh (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class vh {
    public static void d(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
    }
}
