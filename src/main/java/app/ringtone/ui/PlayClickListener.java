/*
 * Click listener that plays the file at a fixed position of the controller's files list through
 * the controller's one shared MediaPlayer. Any player already stored there is stopped and
 * released, and a new one is created, given the file path, prepared and started. The tracker's
 * show count is incremented after every click, whether or not playback started.
 */
package app.ringtone.ui;

import android.media.MediaPlayer;
import android.view.View;

import java.io.File;
import java.io.IOException;

public final class PlayClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is created, and used to index controller.files only at click time.
     */
    public final int position;
    public final RingtoneListController controller;

    public PlayClickListener(RingtoneListController ringtoneListController, int position) {
        this.controller = ringtoneListController;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        RingtoneListController ringtoneListController = this.controller;
        File file  = (File) ringtoneListController.files.get(this.position);
        MediaPlayer mediaPlayer = ringtoneListController.mediaPlayer;
        // Only one player is kept on the controller, so the previous sound is stopped and released
        // before it is replaced.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            ringtoneListController.mediaPlayer.release();
        }

        ringtoneListController.mediaPlayer = new MediaPlayer();

        try {
            MediaPlayer mediaPlayerplay =ringtoneListController.mediaPlayer;
            String sPath = file.getPath();
            mediaPlayerplay.setDataSource(sPath);
            // Synchronous prepare blocks the UI thread; on an IOException the unprepared player is
            // released and dropped, so the next click does not stop it.
            ringtoneListController.mediaPlayer.prepare();
            ringtoneListController.mediaPlayer.start();
        }
        catch (IOException exception) {
            exception.printStackTrace();
            ringtoneListController.mediaPlayer.release();
            ringtoneListController.mediaPlayer = null;
        }

        TrackerHelper.getInstance().incrementShowCount();
    }
}
