// Stand-in for the AppLovin SDK's AppLovinBidTokenCollectionListener (ad SDK, not rebuilt): a bid token callback, no members used.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
