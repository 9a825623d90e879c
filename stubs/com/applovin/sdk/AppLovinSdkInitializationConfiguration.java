// Stand-in for the AppLovin SDK's AppLovinSdkInitializationConfiguration (ad SDK, not rebuilt): an init configuration, no members used.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
