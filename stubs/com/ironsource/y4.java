// Stand-in for the ironSource SDK's y4 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class y4 {
    public static void J(y4 target, View view, FrameLayout.LayoutParams params) {
    }
}
