// Stand-in for the AppLovin MAX SDK's MaxNativeAdView (ad SDK, not rebuilt): a native ad view holding the binder's layout, or blank.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        // Only the layout is inflated; the binder's view ids go unused.
        if (binder != null && binder.layoutResourceId != 0) {
            LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        }
    }
}
