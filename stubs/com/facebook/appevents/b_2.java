// Stand-in for the Facebook SDK's shrunk access token / app id pair (Facebook SDK internals, not rebuilt).
package com.facebook.appevents;

public class b_2 extends AccessTokenAppIdPair {
}
