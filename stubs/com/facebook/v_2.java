// Stand-in for the Facebook SDK's graph request companion (Facebook SDK internals, not rebuilt).
package com.facebook;

public final class v_2 {
    public static final v_2 j = new v_2();
}
