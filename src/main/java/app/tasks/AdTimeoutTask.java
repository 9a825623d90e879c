package app.tasks;

import android.app.Activity;

import app.ringtone.ui.NativeAdManager;

/**
 * Reload of a native ad after a failure or a closed popup: kind 10 reloads NativeAdManager's ad,
 * kind 11 reloads AppIdProvider's, each for the activity it recorded.
 */
public final class AdTimeoutTask implements Runnable {
    public final int kind;

    public AdTimeoutTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 10 takes the AppIdProvider branch, not only 11.
        if (kind == 10) {
            // A reference that was never set or has been cleared passes null on to the load.
            NativeAdManager.loadNativeAd(NativeAdManager.activityRef == null ? null : (Activity) NativeAdManager.activityRef.get(), "reload");
        } else {
            AppIdProvider.load(AppIdProvider.activityRef == null ? null : (Activity) AppIdProvider.activityRef.get(), "reload");
        }
    }
}
