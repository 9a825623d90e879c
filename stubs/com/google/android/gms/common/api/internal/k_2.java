// Stand-in for a Google Play services internal API connection holder (Play services internals, not rebuilt).
package com.google.android.gms.common.api.internal;

public class k_2 {
    public T0.c_2 b;

    public void d() {
    }
}
