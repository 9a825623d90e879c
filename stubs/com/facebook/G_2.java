// Stand-in for the Facebook SDK's user settings manager (Facebook SDK internals, not rebuilt).
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

public final class G_2 {
    public static final G_2 a = new G_2();
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final F_2 d = new F_2();
    public static final F_2 f = new F_2();

    public void e() {
        b.set(true);
    }

    public void m(F_2 setting) {
    }
}
