// Stand-in for the AppLovin MAX SDK's MaxAdFormat (ad SDK, not rebuilt): the banner format and its size in dp.
package com.applovin.mediation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);

    private final int heightDp;

    private MaxAdFormat(int heightDp) {
        this.heightDp = heightDp;
    }

    // Full screen width, fixed format height, both in dp.
    public Size getAdaptiveSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(Math.round(metrics.widthPixels / metrics.density), heightDp);
    }
}
