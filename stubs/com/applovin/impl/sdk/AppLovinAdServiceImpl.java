// Stand-in for the AppLovin SDK's AppLovinAdServiceImpl (ad SDK, not rebuilt): its static calls do nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.p9;

public class AppLovinAdServiceImpl {
    public static void c(AppLovinAdServiceImpl service, p9 value) {
    }
}
