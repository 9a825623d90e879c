// Stand-in for the AppLovin SDK's AppLovinAd (ad SDK, not rebuilt): an ad handle, no members used.
package com.applovin.sdk;

public interface AppLovinAd {
}
