/*
 * Handles native ad load results in one of two modes chosen by kind: kind 0 writes
 * NativeAdManager's static fields and any other kind writes AppIdProvider's. On load each mode
 * destroys the ad it already held before storing the new one. On failure kind 0 asks
 * NativeAdManager to reload after 30 s, while other kinds replace the AppIdProvider handler and
 * retry after 40 s. All instances share these static fields with the other classes that read them.
 */
package app.ringtone.ui;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.tasks.AdTimeoutTask;
import app.tasks.AppIdProvider;

// Native ad load callbacks: kind 0 updates NativeAdManager, other kinds update
// AppIdProvider and schedule a retry after a failed load.
public final class NativeAdLoadListener extends MaxNativeAdListener
{
    public final int kind;

    public NativeAdLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error){
        switch (kind) {
            case 0: {
                // Both NativeAdManager flags are cleared before the reload is scheduled, so during
                // the 30000 ms wait the manager reads as neither loading nor showing.
                super.onNativeAdLoadFailed(adUnitId, error);
                NativeAdManager.loadingInProgress = false;
                NativeAdManager.adDisplayed = false;
                Log.d("customnativeloadlogs", "failed " + error.getMessage());
                NativeAdManager.scheduleReload(30000);
                break;
            }
            default: {
                super.onNativeAdLoadFailed(adUnitId, error);
                AppIdProvider.adLoaded = false;
                Log.d("nativesuccesslogs", "failed " + error.getMessage());

                // Cancel existing handler safely
                if (AppIdProvider.handler != null && AppIdProvider.reloadTask != null) {
                    // The pending retry is removed from the old handler before its references are
                    // dropped; otherwise the old retry could still fire alongside the new one.
                    AppIdProvider.handler.removeCallbacks(AppIdProvider.reloadTask);
                    AppIdProvider.handler = null;
                    AppIdProvider.reloadTask = null;
                }

                // Schedule retry if needed
                AppIdProvider.handler = new Handler();
                // A retry (AdTimeoutTask 11, after 40000 ms = 40 s) is posted only while activityRef
                // is set. Otherwise the handler stays idle.
                if (AppIdProvider.activityRef != null) {
                    AppIdProvider.reloadTask = new AdTimeoutTask(11);
                    AppIdProvider.handler.postDelayed(AppIdProvider.reloadTask, 40000L);
                }
                break;
            }
        }
    }
    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad ) {

        switch (kind) {
            case 0: {

                super.onNativeAdLoaded(nativeAdView, ad);
                // Exceptions are swallowed; because the log line reads ad first, a null ad leaves
                // every NativeAdManager field unchanged.
                try {
                    Log.d("customnativeloadlogs", "loaded  " + ad.getNetworkName());

                    // The flag is set as soon as an ad loads; DialogCancelListener clears it again
                    // when the ad dialog is cancelled.
                    NativeAdManager.adDisplayed = true;
                    if (NativeAdManager.nativeAd != null) {
                        // The previous ad is released through the loader before being replaced, so
                        // only one ad is held.
                        NativeAdManager.nativeAdLoader.destroy(NativeAdManager.nativeAd);
                    }

                    NativeAdManager.nativeAd = ad;
                    NativeAdManager.loadingInProgress = false;
                } catch (Exception e) {
                }
                break;
            }
            default: {

                super.onNativeAdLoaded(nativeAdView, ad);
                try {
                    Log.d("nativesuccesslogs", "loaded  " + ad.getNetworkName());
                    // Release the previous ad through its loader, then keep the new ad and its view.
                    AppIdProvider.adLoaded = true;
                    if (AppIdProvider.nativeAd != null) {
                        AppIdProvider.nativeAdLoader.destroy(AppIdProvider.nativeAd);
                    }
                    AppIdProvider.nativeAd = ad;
                    AppIdProvider.nativeAdView = nativeAdView;
                    AppIdProvider.adLoaded = true;
                } catch (Exception e) {
                }
                break;
            }
        }
    }
}
