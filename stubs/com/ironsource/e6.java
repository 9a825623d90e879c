// Stand-in for the ironSource SDK's e6 (ad SDK, not rebuilt): a shrunk internal type; its static calls do nothing.
package com.ironsource;

public class e6 {
    public static void c(e6 target, uf first, cd second) {
    }
}
