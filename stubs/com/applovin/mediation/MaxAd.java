// Stand-in for the AppLovin MAX SDK's MaxAd (ad SDK, not rebuilt): a blank loaded ad.
package com.applovin.mediation;

public class MaxAd {
    /**
     * Always "none" here; the SDK reports the network that served the ad.
     */
    public String getNetworkName() {
        return "none";
    }
}
