/*
 * Keeps static state for a single native ad: it loads the ad with the MAX loader, schedules
 * reloads and shows it in a full-screen dialog. loadingInProgress and adDisplayed gate
 * loadNativeAd, so no second load starts while one runs or an ad is on screen. The activity is
 * held through a WeakReference, so these static fields do not keep it alive. When no ad is loaded,
 * showNativeAdDialog starts the target activity directly. Otherwise it renders the ad, starts the
 * TrackerHelper cooldown and posts a follow-up action. Readiness also depends on TrackerHelper's
 * ready flag and show count.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.sylarel.name.ringtone.mp3cutter.R;

import java.lang.ref.WeakReference;

import app.tasks.ActionRunnable;
import app.tasks.AdTimeoutTask;

public abstract class NativeAdManager 
{
    /**
     * The dialog most recently built by showNativeAdDialog; each call replaces it.
     */
    public static Dialog dialog;
    /**
     * Set by the first loadNativeAd call; showNativeAdDialog replaces it when it is unset or its
     * activity has been collected.
     */
    public static WeakReference activityRef;
    public static MaxNativeAdLoader nativeAdLoader;
    /**
     * Within this class it is only ever cleared, by loadNativeAd.
     */
    public static MaxAd nativeAd;
    public static boolean loadingInProgress = false;
    public static AdTimeoutTask reloadTask;
    public static Handler handler;
    /**
     * Set once the ad view is added to the dialog; while it is true, loadNativeAd returns at once.
     */
    public static boolean adDisplayed = false;

    /**
     * Returns at once while a load is running or an ad is on screen, so overlapping calls start at
     * most one load. Only a load that fails to start clears loadingInProgress here.
     */
    public static void loadNativeAd(Activity activity, String from){
        if(loadingInProgress || adDisplayed) return;
        loadingInProgress = true;

        try
        {
            // Later callers' activities are ignored while a reference is held.
            if (activityRef == null) activityRef = new WeakReference(activity);
            Log.d("customnativeloadlogs", "laoding");
            // The previous ad is released through its own loader before both references are
            // dropped.
            if (nativeAdLoader != null && nativeAd != null) nativeAdLoader.destroy(nativeAd);
            if (nativeAd != null) nativeAd = null;
            if (nativeAdLoader != null) nativeAdLoader = null;

            // If the held activity has been collected, get() is null and this throws. The catch
            // below absorbs it and lets a later call load again.
            nativeAdLoader = new MaxNativeAdLoader(((Activity) activityRef.get()).getString(R.string.ad_native_platform), (Context) activityRef.get());
            nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(0));
            nativeAdLoader.loadAd();
            Log.d("customnativeloadlogs", "load called");
            Log.d("customnativeloadlogs", "load called from:".concat(from));
        }
        catch (Exception ignored) { loadingInProgress = false; }
    }

    /**
     * Needs a loaded ad, no active TrackerHelper cooldown and a showCount of at least 3: a count
     * of 2 gives false and 3 gives true.
     */
    public static boolean isNativeAdReady(){
        return (nativeAd != null) && (TrackerHelper.getInstance().ready) && (TrackerHelper.getInstance().showCount > 2);
    }


    /**
     * Cancels a pending reload before queueing a new one, so at most one AdTimeoutTask waits;
     * delay is in milliseconds. A fresh handler is made even when activityRef is null, but nothing
     * is posted then.
     */
    public static void scheduleReload(long delay) {
        Log.d("customnativeloadlogs", "reload called");

        if (handler != null && reloadTask != null) {
            handler.removeCallbacks(reloadTask);
            handler = null;
            reloadTask = null;
        }

        handler = new Handler();
        if (activityRef != null) handler.postDelayed(reloadTask = new AdTimeoutTask(10), delay);
    }

    public static void showNativeAdDialog(Intent target, Activity activity) {
        // Unlike loadNativeAd, this refreshes the reference whenever the held activity is gone.
        if (activityRef == null || activityRef.get() == null) activityRef = new WeakReference(activity);
        // Without a loaded ad no dialog is built: adDisplayed is cleared and the target, when
        // given, is started directly.
        if((nativeAd == null) || (nativeAdLoader == null)){
            adDisplayed = false;
            if (target != null && activity != null) activity.startActivity(target);
            Log.d("customnativeloadlogs", "maxnativeview null returning");
            return;
        }

        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.popup);

        if((nativeAd != null) && (nativeAdLoader != null)){
                FrameLayout container = dialog.findViewById(R.id.carousel_container);
                // If the layout has no carousel_container, the dialog still shows but without the
                // ad, and adDisplayed is not set.
                if (container != null) {
                    container.removeAllViews();
                    Log.d("customnativeloadlogs", "binding");
                    // The binder maps each ad asset to a view id in native_ad_view, and render
                    // fills those views from nativeAd.
                    MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_ad_view)
                            .setTitleTextViewId(R.id.ad_title)
                            .setBodyTextViewId(R.id.ad_body)
                            .setAdvertiserTextViewId(R.id.ad_advertiser)
                            .setIconImageViewId(R.id.ad_app_icon)
                            .setMediaContentViewGroupId(R.id.ad_media)
                            .setOptionsContentViewGroupId(R.id.ad_options_view)
                            .setCallToActionButtonId(R.id.ad_call_to_action)
                            .build();
                    MaxNativeAdView adView = new MaxNativeAdView(binder, activity);
                    nativeAdLoader.render(adView, nativeAd);
                    container.addView(adView);

                    adDisplayed = true;
                }
        }

        // Not cancelable, so the back key and outside taps do not close it; only the two buttons
        // below get listeners.
        dialog.setCancelable(false);
        if (dialog.findViewById(R.id.cancel) != null)dialog.findViewById(R.id.cancel).setOnClickListener(new NoOpClickListener(0));
        if (dialog.findViewById(R.id.yes) != null) dialog.findViewById(R.id.yes).setOnClickListener(new NoOpClickListener(1));
        dialog.show();
        // Starts TrackerHelper's ten-second cooldown, during which both this class's readiness
        // check and the interstitial check return false.
        TrackerHelper.getInstance().startCooldown();
        // With zero delay the action still runs only after the current main-thread work returns,
        // so after the dialog is shown.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(target, 4, activity), 0);
    }

}
