// Stand-in for the ironSource SDK's AdapterNativeAdData (ad SDK, not rebuilt): native ad data, no members used.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
