// Stand-in for Audience Network's DynamicLoaderFactory (ad SDK, not rebuilt): hands out the blank loader.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DynamicLoaderFactory {
    public static DynamicLoader makeLoader(Context context) {
        return new DynamicLoader();
    }
}
