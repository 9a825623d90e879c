// Stand-in for a Google Play services internal remote-call interface (Play services internals, not rebuilt).
package com.google.android.gms.common.api.internal;

public interface h_2 {
    void p(Object client, Object completionSource);
}
