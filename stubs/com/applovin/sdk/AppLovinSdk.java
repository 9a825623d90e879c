// Stand-in for the AppLovin SDK's AppLovinSdk (ad SDK, not rebuilt): init completes later on the main looper; holds the tests' load switch.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    // Tests may set this: while true, MaxAdView and MaxNativeAdLoader loads end in their failure callbacks.
    public static boolean failLoads;

    private static AppLovinSdk instance;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        if (listener == null) return;
        // No setup happens, and the callback always gets an empty configuration.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
