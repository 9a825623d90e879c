// Stand-in for the Unity ironSource ads SDK's RewardedAd (ad SDK, not rebuilt): a rewarded ad handle, no members used.
package com.unity3d.ironsourceads.rewarded;

public class RewardedAd {
}
