// Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader (ad SDK, not rebuilt): loads complete later on the main looper with a blank native ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    // Nothing is fetched: the listener later gets a blank native view and ad, or the failure.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.failLoads) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError("No fill"));
            } else {
                // The view gets no binder, so no layout is inflated into it.
                listener.onNativeAdLoaded(new MaxNativeAdView(null, context), new MaxAd());
            }
        });
    }

    // A blank ad has no assets to put into the view.
    public void render(MaxNativeAdView adView, MaxAd ad) {
    }

    // A blank ad holds nothing to release.
    public void destroy(MaxAd ad) {
    }
}
