// Stand-in for the ironSource SDK's LevelPlayNativeAd (ad SDK, not rebuilt): its static calls do nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public static void d(LevelPlayNativeAd ad, AdInfo info) {
    }
    public static void f(LevelPlayNativeAd ad, AdInfo info) {
    }
    public static void e(LevelPlayNativeAd ad, IronSourceError error) {
    }
}
