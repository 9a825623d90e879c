// Stand-in for the AppLovin SDK's AppLovinPostbackListener (ad SDK, not rebuilt): a postback callback, no members used.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
