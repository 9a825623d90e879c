package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import app.ringtone.ui.NativeAdLoadListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.sylarel.name.ringtone.mp3cutter.R;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Process-wide holder for the result page's native ad, the sibling of NativeAdManager: one
 * loader, ad and view, and the reload timer. It also keeps the app's anonymous id.
 */
public final class AppIdProvider {
    public static WeakReference activityRef;
    public static MaxNativeAdLoader nativeAdLoader;
    public static MaxAd nativeAd;
    public static MaxNativeAdView nativeAdView;
    public static boolean adLoaded = false;
    public static boolean adDisplayed = false;
    public static Handler handler;
    public static AdTimeoutTask reloadTask;

    /**
     * Starts a new load with NativeAdLoadListener kind 1, which keeps the ad and its view. Only
     * the first activity passed is kept; a failure inside is ignored.
     */
    public static void load(Activity activity, String from) {
        try {
            // Only the first activity is recorded; later calls keep loading with it, whatever
            // activity they pass.
            if (activityRef == null) activityRef = new WeakReference(activity);
            // The previous ad goes back to its loader before a new loader replaces it.
            if (nativeAdLoader != null && nativeAd != null) nativeAdLoader.destroy(nativeAd);
            // Cleared first, so a load that fails leaves no old ad behind.
            nativeAd = null;
            // If the recorded activity has been collected, owner is null, the next line throws,
            // and the catch below ends the call.
            Activity owner = (Activity) activityRef.get();
            nativeAdLoader = new MaxNativeAdLoader(owner.getString(R.string.ad_native_ringtonesaved), owner);
            nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(1));
            nativeAdLoader.loadAd();
            Log.d("nativesuccesslogs", "load called from:".concat(from));
        } catch (Exception ignored) {
        }
    }

    /**
     * A random id made on first use and kept in the app's preferences.
     */
    public static String getId(Context context) {
        // Kept in the preferences file app_ids under anonymous_id, so it lasts across restarts
        // until app data is cleared.
        SharedPreferences preferences = context.getSharedPreferences("app_ids", Context.MODE_PRIVATE);
        String id = preferences.getString("anonymous_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }

    public static String getAnonymousAppDeviceGuid(Context context) {
        // For example, XZ followed by a 36-character UUID string, 38 characters in all.
        return "XZ" + getId(context);
    }

    /**
     * Failure callback of a font load started for this provider; it is only logged.
     */
    public void onFailed(Throwable error) {
        Log.w("nativesuccesslogs", "font load failed", error);
    }
}
