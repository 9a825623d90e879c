// Stand-in for the AppLovin SDK's o_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.applovin.impl.sdk;

public class o_2 {
    public static void b(o_2 target, long value) {
    }
}
