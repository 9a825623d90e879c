// Stand-in for Audience Network's media view constructor parameters (ad SDK, not rebuilt): holds the context.
package com.facebook.ads.internal.api;

import android.content.Context;

public final class MediaViewConstructorParams {
    private final Context context;

    public MediaViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
