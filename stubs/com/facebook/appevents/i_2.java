// Stand-in for the Facebook SDK's app event store (Facebook SDK internals, not rebuilt): nothing is persisted.
package com.facebook.appevents;

public final class i_2 {
    public static void t(b_2 accessTokenAppId, s_2 appEvents) {
    }
}
