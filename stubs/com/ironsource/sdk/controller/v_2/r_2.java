// Stand-in for the ironSource SDK's r_2 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource.sdk.controller.v_2;

public class r_2 {
    public static void a(r_2 target, boolean flag, String message) {
    }
}
