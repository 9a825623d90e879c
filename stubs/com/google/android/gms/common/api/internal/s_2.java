// Stand-in for a Google Play services internal sign-in helper (Play services internals, not rebuilt): reports results to its listener.
package com.google.android.gms.common.api.internal;

public class s_2 {
    public ResultListener g;

    public interface ResultListener {
        void b(S0.b_2 result);
    }
}
