// Stand-in for Audience Network's AudienceNetworkAds (ad SDK, not rebuilt): initialize only sets a flag.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
