// Stand-in for the AppLovin SDK's AppLovinAdapterAdViewListener (ad SDK, not rebuilt): its static calls do nothing.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
