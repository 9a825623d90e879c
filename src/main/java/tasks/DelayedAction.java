package tasks;

import android.app.Activity;
import android.content.Intent;

import com.sylarel.name.ringtone.mp3cutter.MainActivity;

/**
 * Posted action chosen by mode. Mode 8 ends the loading screen: it opens the home screen and
 * closes the launching activity, unless that activity is already finishing.
 */
public final class DelayedAction implements Runnable {
    public final Activity activity;
    public final int mode;

    public DelayedAction(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 8 does nothing. The finishing check keeps a second home screen from
        // opening once the activity is on its way out.
        if (mode == 8 && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
