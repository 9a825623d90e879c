// Stand-in for the AppLovin SDK's d_2 (ad SDK, not rebuilt): a shrunk internal type, no members used.
package com.applovin.impl.sdk.network;

public class d_2 {
}
