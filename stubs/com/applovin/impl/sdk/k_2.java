// Stand-in for the AppLovin SDK's k_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class k_2 {
    public static void a(k_2 target, AppLovinBidTokenCollectionListener listener) {
    }
}
