// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl (ad SDK, not rebuilt): a native ad handle, no members used.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
