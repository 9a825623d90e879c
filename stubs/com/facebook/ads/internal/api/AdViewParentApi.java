// Stand-in for Audience Network's AdView parent API (ad SDK, not rebuilt).
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
