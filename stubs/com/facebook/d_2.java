// Stand-in for the Facebook SDK's token refresh state (Facebook SDK internals, not rebuilt): plain fields.
package com.facebook;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {
    public RefreshResult a;
    public a_2 b;
    public AtomicBoolean c;
    public Set<String> d;
    public Set<String> e;
    public Set<String> f;
    public g g;

    public static final class RefreshResult {
        public int a;
        public int b;
        public String c;
        public String d;
        public Long e;
    }
}
