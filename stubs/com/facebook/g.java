// Stand-in for the Facebook SDK's access token manager (Facebook SDK internals, not rebuilt): holds the current token.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

public final class g {
    public static final g f = new g();

    public a_2 c;
    public final AtomicBoolean d = new AtomicBoolean(false);

    public g tokenManager() {
        return this;
    }

    public void c(a_2 token, boolean save) {
        this.c = token;
    }
}
