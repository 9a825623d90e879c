// Stand-in for Audience Network's MediaView (ad SDK, not rebuilt): a blank frame holding its media API.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.internal.api.MediaViewConstructorParams;

public class MediaView extends FrameLayout {
    public AdComponentViewApi mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public final MediaViewConstructorParams mConstructorParams;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new MediaViewConstructorParams(context);
    }

    public void attachAdComponentViewApi(AdComponentViewApi api) {
        mAdComponentViewApi = api;
    }
}
