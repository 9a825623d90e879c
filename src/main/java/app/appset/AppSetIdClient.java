package app.appset;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ringtone.ui.TrackerHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.UUID;

/**
 * Listener of a shown interstitial: once it closes (or fails to show) the pending screen opens,
 * the cooldown starts and the next ad loads. It also keeps the app set id for its context (b).
 */
public final class AppSetIdClient implements LevelPlayInterstitialListener {
    public final TrackerHelper tracker;
    public final Object b;
    public Object fallback;

    public AppSetIdClient(TrackerHelper tracker, Activity activity) {
        this.tracker = tracker;
        this.b = activity;
    }

    /**
     * Every read and write of the app set id goes through this one private store.
     */
    public static SharedPreferences t(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /**
     * The stored app set id, made on first use; every read records its time of use.
     */
    public final Task<String> getAppSetIdInfo() {
        // b holds the activity passed to the only constructor, so this cast succeeds.
        SharedPreferences preferences = t((Context) b);
        String id = preferences.getString("app_set_id", null);
        // The id is written back even when it already existed. Its value stays the same and only
        // the last-used time changes.
        if (id == null) id = UUID.randomUUID().toString();
        preferences.edit().putString("app_set_id", id).putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply();
        // The returned task is already complete; no background work is started.
        return Tasks.forResult(id);
    }

    /**
     * Both close and show failure end here, so the user still reaches the pending screen when the
     * ad never shows. A null pendingIntent skips navigation, but the cooldown and reload still
     * run.
     */
    private void next() {
        Activity activity = (Activity) b;
        if (tracker.pendingIntent != null) activity.startActivity(tracker.pendingIntent);
        tracker.startCooldown();
        tracker.loadAd();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        Log.d("full_loader_log", "closed");
        next();
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        next();
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }
}
