// Stand-in for the AppLovin SDK's l_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class l_2 {
    public static void a(l_2 target, AppLovinBidTokenCollectionListener listener) {
    }
}
