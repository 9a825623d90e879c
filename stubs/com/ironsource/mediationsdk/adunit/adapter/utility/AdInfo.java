// Stand-in for the ironSource SDK's AdInfo (ad SDK, not rebuilt): the info of a blank ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    public String getAdNetwork() {
        // Always "none", unlike ironSource, which names the network that served the ad.
        return "none";
    }
}
