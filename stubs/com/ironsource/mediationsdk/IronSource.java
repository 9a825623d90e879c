// Stand-in for the ironSource SDK's IronSource (ad SDK, not rebuilt): init, and a blank interstitial whose load and show complete later on the main looper.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL }

    // Tests may set this: while true, interstitial loads end in onAdLoadFailed.
    public static boolean failLoads;

    private static boolean initialized;
    private static boolean interstitialReady;
    private static LevelPlayInterstitialListener interstitialListener;

    public static void init(Context context, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        // The app key and ad units are ignored, and nothing is set up.
        initialized = true;
        if (listener != null) post(listener::onInitializationComplete);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void removeInterstitialListener() {
        interstitialListener = null;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    // The result goes to the listener set when it is delivered, so a listener set right after this call receives it.
    public static void loadInterstitial() {
        post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            // No ad is fetched; the result depends only on failLoads.
            if (failLoads) {
                interstitialReady = false;
                if (listener != null) listener.onAdLoadFailed(new IronSourceError("No fill"));
            } else {
                interstitialReady = true;
                if (listener != null) listener.onAdReady(new AdInfo());
            }
        });
    }

    // A shown interstitial is used up: it opens, shows and closes at once, and a new load is needed.
    public static void showInterstitial() {
        boolean wasReady = interstitialReady;
        interstitialReady = false;
        AdInfo info = new AdInfo();
        post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener == null) return;
            if (!wasReady) {
                listener.onAdShowFailed(new IronSourceError("Interstitial not ready"), info);
                return;
            }
            listener.onAdOpened(info);
            listener.onAdShowSucceeded(info);
            listener.onAdClosed(info);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
