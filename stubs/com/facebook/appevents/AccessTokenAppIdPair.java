// Stand-in for the Facebook SDK's AccessTokenAppIdPair (Facebook SDK internals, not rebuilt): a map key.
package com.facebook.appevents;

public class AccessTokenAppIdPair {
}
