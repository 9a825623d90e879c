/*
 * Runs tasks for the English ringtone screen. For a save on Android M and later, it either sends
 * the user to the write-settings page when that permission is missing, or makes the output folder,
 * names a file by the current time and starts a TextToSpeech engine whose SynthesizeListener
 * writes the file. On older versions the save branch only closes the progress dialog. The dialog
 * is cancelled at the end of the save branch whichever path was taken.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.sylarel.name.ringtone.mp3cutter.ownringtone_english;

import java.io.File;

/**
 * Index 0 clears the input field and unlocks the inputs. Other values save the text as an mp3 and
 * hand it on to be set as the ringtone.
 */
public final class SaveRingtoneTask implements Runnable {
    public final int index;
    public final ownringtone_english ringtoneScreen;

    public SaveRingtoneTask(ownringtone_english screen, int index) {
        this.index = index;
        this.ringtoneScreen = screen;
    }

    @Override
    public final void run() {
        ownringtone_english ringtoneScreen = this.ringtoneScreen;
        switch (this.index){
            case 0:
                // Clearing editTextResult empties the text that later speak and save steps read.
                ringtoneScreen.editTextResult.setText("");
                // The inputs that onCreate locked are unlocked here.
                for (View input : new View[] {ringtoneScreen.spinner, ringtoneScreen.spinner2, ringtoneScreen.editText}) {
                    input.setEnabled(true);
                    input.setClickable(true);
                }
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // When canWrite is false no file is written on this run; the save has to be
                    // started again after the permission is granted.
                    if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(ringtoneScreen))) {
                        // Setting a ringtone needs the write-settings permission first
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Intent data = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            // The package URI opens the settings page for this app only.
                            data.setData(Uri.parse("package:" + ringtoneScreen.getPackageName()));
                            ringtoneScreen.startActivity(data);
                        } else {
                            Intent data = new Intent("android.permission.WRITE_SETTINGS");
                            data.setData(Uri.parse("package:" + ringtoneScreen.getPackageName()));
                            ringtoneScreen.startActivity(data);
                        }
                    } else {
                        File ringtoneDir = new File(ringtoneScreen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/NAME RINGTONE MAKER");
                        if (!ringtoneDir.exists()) {
                            // mkdir creates only the last folder, which is enough here because
                            // getExternalFilesDir has already created its own directory.
                            ringtoneDir.mkdir();
                        }

                        Toast.makeText(ringtoneScreen.getApplicationContext(), "setting ringtone please wait", Toast.LENGTH_SHORT).show();
                        // The millisecond timestamp gives each save a new file name, unless two
                        // saves fall in the same millisecond.
                        File file = new File(ringtoneDir.getPath() + "/" + System.currentTimeMillis() + ".mp3");
                        // SynthesizeListener reaches the screen through this task and uses its
                        // textToSpeech field, so the new engine must be stored there.
                        ringtoneScreen.textToSpeech = new TextToSpeech(ringtoneScreen, new SynthesizeListener(this, file, 0));
                    }
                }

                // Runs for both the permission redirect and the save, closing the dialog before
                // synthesis has finished.
                ringtoneScreen.progressDialog.cancel();
        }
    }
}
