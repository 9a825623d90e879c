// Stand-in for the AppLovin SDK's j_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class j_2 {
    public static void o(j_2 target, AppLovinSdkInitializationConfiguration configuration) {
    }
}
