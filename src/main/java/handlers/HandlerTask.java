/*
 * A self-rescheduling tick that logs once per interval on its handler. It stops when stopped is
 * set or the activity reports destroyed.
 */
package handlers;

import android.os.Handler;
import android.util.Log;

import com.sylarel.name.ringtone.mp3cutter.MainActivity2;

/**
 * Repeats on its handler every intervalSeconds until it is stopped or its activity is destroyed.
 */
public final class HandlerTask implements Runnable {
    public final MainActivity2 activity;
    public final Handler handler;
    public final int intervalSeconds;
    public boolean stopped;

    public HandlerTask(MainActivity2 activity, boolean stopped, Handler handler, int intervalSeconds) {
        this.activity = activity;
        this.stopped = stopped;
        this.handler = handler;
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public void run() {
        // Either condition latches stopped to true, so the task is not posted again.
        if (stopped || activity.destroyed) {
            stopped = true;
            return;
        }
        Log.d("ramlogs", "tick");
        // For example, intervalSeconds 5 gives 5 × 1000 = 5000 ms. The 1000L makes the
        // multiplication long, so large intervals do not overflow int.
        handler.postDelayed(this, intervalSeconds * 1000L);
    }
}
