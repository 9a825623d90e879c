package actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sylarel.name.ringtone.mp3cutter.MainActivity;

/**
 * Click handler whose action is chosen by mode. Mode 3 is the consent screen's Start button: it
 * records that the first run is over and opens the home screen.
 */
public final class ClickAction implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ClickAction(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        perform();
    }

    /**
     * Only mode 3 does anything; other modes return without effect. The flag is saved before the
     * home screen opens, and finish ends this screen so Back does not return to it.
     */
    public final void perform() {
        if (mode == 3) {
            activity.getSharedPreferences("firsttime", Context.MODE_PRIVATE).edit().putBoolean("firsttime", false).apply();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
