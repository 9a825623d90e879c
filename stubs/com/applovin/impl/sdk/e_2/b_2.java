// Stand-in for the AppLovin SDK's b_2 (ad SDK, not rebuilt): a shrunk internal type, no members used.
package com.applovin.impl.sdk.e_2;

public class b_2 {
}
