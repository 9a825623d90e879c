// Stand-in for a Google Play services internal service client (Play services internals, not rebuilt).
package com.google.android.gms.common.internal;

public interface a_2 {
    Object q();
}
