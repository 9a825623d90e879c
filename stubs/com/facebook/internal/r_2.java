// Stand-in for the Facebook SDK's logger companion (Facebook SDK internals, not rebuilt).
package com.facebook.internal;

public final class r_2 {
    public static final r_2 c = new r_2();
}
