// Stand-in for the ironSource SDK's r3$c (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

public class r3$c {
    public static void c(r3 target, String value, r3.d_2 item) {
    }
}
