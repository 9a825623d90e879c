/*
 * Lazily created singleton that manages an IronSource interstitial and when it may be shown.
 * showCount counts user actions, and isAdReady needs it above 3. ready is cleared by startCooldown
 * and set back ten seconds later by InterstitialReloadTask(1). loadAd starts a load directly or
 * through scheduleReload, and the loading flag blocks overlapping loads. showAd shows the
 * interstitial, or starts the pending intent directly when none is loaded.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;

import app.appset.AppSetIdClient;
import app.bridge.TaggedWrapper;

public final class TrackerHelper {
    public static TrackerHelper instance;
    /**
     * loading is set by loadAd and never cleared in this class. ready starts true and is false
     * only during a cooldown.
     */
    public boolean loading, ready;
    public Handler reloadHandler;
    public InterstitialReloadTask reloadTask;
    public Intent pendingIntent;
    /**
     * retryCount is set to 0 when the instance is created and not changed in this class.
     */
    public int retryCount, showCount;
    public Handler cooldownHandler;
    public InterstitialReloadTask cooldownTask;


    /**
     * Replaces any pending reload so only one is queued. delayMillis is the delay in milliseconds.
     */
    public static void scheduleReload(TrackerHelper adsManager, int delayMillis) {
        Log.d("full_loader_log", "reload called");

        // reloadTask and reloadHandler are always set together here, so both being set means a
        // reload is pending.
        if (adsManager.reloadHandler != null && adsManager.reloadTask != null) {
            adsManager.reloadHandler.removeCallbacks(adsManager.reloadTask);
            adsManager.reloadHandler = null;
            adsManager.reloadTask = null;
        }

        adsManager.reloadHandler = new Handler();
        adsManager.reloadTask = new InterstitialReloadTask(adsManager, 0);
        // InterstitialReloadTask(0) calls loadAd, which returns early while loading is still true.
        adsManager.reloadHandler.postDelayed(adsManager.reloadTask, delayMillis);
    }

    public static TrackerHelper getInstance() {
        if (instance == null) {
            instance = new TrackerHelper();
            instance.loading = false;
            instance.ready = true;
            instance.retryCount = 0;
            instance.showCount = 0;
        }

        return instance;
    }

    public final void incrementShowCount() {
        ++showCount;
        Log.d("full_loader_log", "" + showCount);
    }

    public final boolean isAdReady() {
        // With an interstitial loaded and no cooldown, a showCount of 3 gives false and 4 gives
        // true.
        return IronSource.isInterstitialReady() && (ready) && showCount > 3;
    }

    public final void loadAd(){
        Log.d("full_loader_log", "load ad called");
        if (loading){
            Log.d("full_loader_log", "already loding returned");
            return;
        }

        // The old listener is removed before the load is requested, and TaggedWrapper with index 4
        // is installed for this instance right after it.
        IronSource.removeInterstitialListener();
        IronSource.loadInterstitial();
        IronSource.setLevelPlayInterstitialListener(new TaggedWrapper(this, 4));

        loading = true;
        Log.d("full_loader_log", "started loading");
    }

    public final void startCooldown() {
        ready = false;

        // The pending cooldown is removed, so each show restarts the full ten seconds: a second
        // show at 7 s keeps ready false until 17 s.
        if (cooldownHandler != null && cooldownTask != null)
            cooldownHandler.removeCallbacks(cooldownTask);

        cooldownHandler = new Handler();
        cooldownTask = new InterstitialReloadTask(this, 1);
        cooldownHandler.postDelayed(cooldownTask, 10000L);
    }

    public final void showAd(Intent next, Activity activity) {
        Log.d("full_loader_log", "show called");
        if (next != null) {
            // Overwritten on every call, so a null next clears any intent left from an earlier
            // show.
            pendingIntent = next;
            Log.d("full_loader_log", "intent not null");
        } else {
            pendingIntent = null;
            Log.d("full_loader_log", "intent null");
        }

        if (IronSource.isInterstitialReady()) {
            IronSource.removeInterstitialListener();
            IronSource.showInterstitial();
            // The listener for this show is installed right after showInterstitial; the pending
            // intent is kept rather than started here.
            IronSource.setLevelPlayInterstitialListener(new AppSetIdClient(this, activity));
        } else {
            Log.d("full_loader_log", "not loaded");
            // With no interstitial loaded, the next screen opens at once without an ad.
            if (pendingIntent != null) {
                Log.d("full_loader_log", "starting activity");
                activity.startActivity(pendingIntent);
            } else {
                Log.d("full_loader_log", "intent null");
            }
        }
    }
}
