/*
 * On confirmation, replaces the SavedRingtones content with the no-content layout and rewires its
 * ad, navigation image and underlined help link. It then starts a StorageTask with the stored mode
 * and 2 on a new thread and raises the show count.
 */
package app.ringtone.ui;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.widget.TextView;

import app.storage.StorageTask;

import com.sylarel.name.ringtone.mp3cutter.R;
import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final SavedRingtones activity;
    public final int mode;

    public ConfirmClickListener(SavedRingtones savedRingtones, int mode){
        activity = savedRingtones;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // setContentView discards the previous views, so the ad and both listeners must be
        // attached after it, not before.
        activity.setContentView(R.layout.activity_nocontent);
        activity.addAdToLayout();

        activity.findViewById(R.id.no_content_mainRightimage).setOnClickListener(new NavClickListener(activity,0));
        TextView tv = activity.findViewById(R.id.no_contentbLBtn);
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv.setOnClickListener(new MultiActionClickListener(activity,0));

        new Thread(new StorageTask(mode,2, activity)).start();
        TrackerHelper.getInstance().incrementShowCount();
    }
}
