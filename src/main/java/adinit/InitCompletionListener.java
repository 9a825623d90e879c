package adinit;

import android.util.Log;

import com.ironsource.mediationsdk.sdk.InitializationListener;

/**
 * Completion callback of the interstitial SDK's init; it only reports the completion to the log.
 */
public final class InitCompletionListener implements InitializationListener {
    /**
     * No state changes here; the log line is the only record of completion.
     */
    @Override
    public void onInitializationComplete() {
        Log.d("full_loader_log", "ironsource init complete");
    }
}
