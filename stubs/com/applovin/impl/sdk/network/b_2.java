// Stand-in for the AppLovin SDK's b_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void f(b_2 service, d_2 request, AppLovinPostbackListener listener) {
    }
}
