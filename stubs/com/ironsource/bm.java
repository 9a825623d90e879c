// Stand-in for the ironSource SDK's bm (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

import com.unity3d.ironsourceads.rewarded.RewardedAd;

public class bm {
    public static void b(bm target, RewardedAd ad) {
    }
}
