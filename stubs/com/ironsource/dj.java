// Stand-in for the ironSource SDK's dj (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class dj {
    public static void P(dj target, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}
