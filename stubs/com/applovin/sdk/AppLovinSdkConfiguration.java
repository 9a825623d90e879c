// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (ad SDK, not rebuilt): the configuration handed to the init callback; no members used.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
