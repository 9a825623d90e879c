// Stand-in for the AppLovin SDK's NativeCrashReporter (ad SDK, not rebuilt): its static calls do nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.e_2.b_2;

public class NativeCrashReporter {
    public static void a(NativeCrashReporter reporter, b_2 record) {
    }
}
