/*
 * Runnable posted for the page, which picks one of three jobs by index. Index 0 prepares an output
 * file and creates a TextToSpeech engine whose init listener turns the page's fileName into that
 * file. This happens only on API 23 or newer and only when the app may write system settings;
 * otherwise it asks for that permission. Index 1 finishes the page. Any other index may show the
 * options dialog, depending on stored settings and the tracker's state.
 */
package app.ringtone.ui;

import android.app.AlertDialog;
import android.os.Build;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.sylarel.name.ringtone.mp3cutter.finalPage;

import app.util.FileNameBuilder;

import java.io.File;

public final class FinalPageTask implements Runnable {
    public final finalPage page;
    public final int index;

    public void run() {
        finalPage page = this.page;
        switch (this.index) {
            case 0: {
                int sdk = Build.VERSION.SDK_INT;
                // Below API 23 nothing is synthesized; only the progress is dismissed.
                if (sdk >= 23) {
                    if (Settings.System.canWrite(page)) {
                        // The locale extra picks the folder under the app's external files
                        // directory: 0, which is also the value when the extra is missing, gives
                        // hindi, and any other value gives english.
                        File directory = new File(page.getExternalFilesDir(null).getPath() + "/"
                                + (page.getIntent().getIntExtra("locale", 0) == 0 ? "hindi" : "english"));
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        // The path is built from the directory with a trailing slash, the page's
                        // fileName and the .mp3 suffix.
                        File outputFile = new File(FileNameBuilder.build(
                                new StringBuilder().append(directory.getAbsolutePath()).append("/"), page.fileName, ".mp3"));
                        // Any old file at this path is removed first, so synthesis writes a fresh
                        // one.
                        if (outputFile.exists()) {
                            outputFile.delete();
                        }
                        Log.d("textlogs", "text init");
                        // Index 2 sends the listener into its default branch, which hands the
                        // finished file to SaveRingtoneListener 1 to be set as the ringtone.
                        page.textToSpeech = new TextToSpeech(page, new TtsSynthesisInitListener(page, outputFile, 2));
                    } else {
                        // Without the system settings permission, the progress is closed and an
                        // Allow or Cancel dialog is shown; nothing is synthesized on this pass.
                        page.dismissProgress();
                        new AlertDialog.Builder(page).setTitle("Permission Required")
                                .setMessage("Allow system setting permission for this app to set ringtone.")
                                .setPositiveButton("Allow", new PermissionDialogListener(page, 1))
                                .setNegativeButton("Cancel", new CancelDialogListener(2))
                                .create().show();
                    }
                } else {
                    page.dismissProgress();
                }
                return;
            }
            case 1:
                page.finish();
                return;
            default: {
                try {
                    // The options dialog appears only when all three hold: allowed is true (it
                    // counts as true when unset), the stored setting value is above 1 (2 passes, 1
                    // fails), and the tracker has no ad ready or is not ready. Any exception here
                    // is ignored.
                    if (page.getSharedPreferences("setting", 0).getBoolean("allowed", true)
                            && page.getSharedPreferences("setting", 0).getInt("setting", 0) > 1
                            && (!TrackerHelper.getInstance().isAdReady() || !TrackerHelper.getInstance().ready)) {
                        page.showOptionsDialog();
                    }
                } catch (Exception e) {
                }
                return;
            }
        }
    }
    public FinalPageTask(finalPage page, int index) {
        this.index = index;
        this.page = page;
    }
}
