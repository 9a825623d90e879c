// Stand-in for the AppLovin SDK's b_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 target, AppLovinNativeAdImpl ad) {
    }
}
