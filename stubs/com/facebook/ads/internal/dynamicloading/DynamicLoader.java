// Stand-in for Audience Network's DynamicLoader (ad SDK, not rebuilt): makes blank media view APIs.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public final class DynamicLoader {
    public MediaViewApi createMediaViewApi() {
        return (params, mediaView) -> { };
    }
}
