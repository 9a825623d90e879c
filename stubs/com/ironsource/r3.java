// Stand-in for the ironSource SDK's r3 (ad SDK, not rebuilt): a shrunk internal type with its nested d_2; no members used.
package com.ironsource;

public class r3 {
    public static class d_2 {
    }
}
