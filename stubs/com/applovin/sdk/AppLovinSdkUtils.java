// Stand-in for the AppLovin SDK's AppLovinSdkUtils (ad SDK, not rebuilt): dp to pixel conversion.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
