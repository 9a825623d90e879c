// Stand-in for Audience Network's media view API (ad SDK, not rebuilt).
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApi {
    void initialize(MediaViewConstructorParams params, MediaView mediaView);
}
