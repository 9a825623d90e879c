/*
 * Runs one step of the ownringtonehindi screen, chosen by kind. For non-zero kinds on API 23 and
 * above, it either opens the system page that lets this package write settings or, once that is
 * allowed, builds a timestamped .mp3 path and gives it to a new TextToSpeech through a
 * SynthesizeListener in mode 1. Below API 23 neither happens. It touches views, which Android
 * permits only on the main thread.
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

import com.sylarel.name.ringtone.mp3cutter.ownringtonehindi;

import java.io.File;

/**
 * Kind 0 clears resultField and unlocks the inputs. Any other kind makes a ringtone through
 * text-to-speech, and only once the app may write system settings.
 */
public final class HindiSaveRingtoneTask implements Runnable {
    public final int kind;
    public final ownringtonehindi ringtoneOwner;
    public HindiSaveRingtoneTask(ownringtonehindi ringtoneOwner, int kind){
        this.kind = kind;
        this.ringtoneOwner = ringtoneOwner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ringtoneOwner.editTextResult.setText("");
                // The inputs that onCreate locked are unlocked here.
                for (View input : new View[] {ringtoneOwner.spinner, ringtoneOwner.spinner2, ringtoneOwner.editText}) {
                    input.setEnabled(true);
                    input.setClickable(true);
                }
                return;
            default:
                int apiLevel = Build.VERSION.SDK_INT;

                if (apiLevel >= Build.VERSION_CODES.M) {
                    // Without the permission the user is sent to the settings page and nothing is
                    // synthesized on this run; the task has to run again after the grant.
                    if (!Settings.System.canWrite(ringtoneOwner)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + ringtoneOwner.getPackageName()));
                            ringtoneOwner.startActivity(intent);
                        }else {
                            Intent intent = new Intent("android.permission.WRITE_SETTINGS");
                            intent.setData(Uri.parse("package:" + ringtoneOwner.getPackageName()));
                            ringtoneOwner.startActivity(intent);
                        }
                    }else {
                        File ringtoneFile = new File(ringtoneOwner.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/NAME RINGTONE MAKER");

                        if (!ringtoneFile.exists()){
                            // mkdir creates only this last folder, and its result is ignored.
                            ringtoneFile.mkdir();
                        }

                        Toast.makeText(ringtoneOwner.getApplicationContext(), "setting ringtone please wait", Toast.LENGTH_SHORT).show();

                        // Named by the current time in milliseconds, for example 12345.mp3, so
                        // repeated saves get distinct names unless two fall in the same
                        // millisecond.
                        final File outputFile = new File(ringtoneFile.getPath()+File.separator+System.currentTimeMillis()+".mp3");

                        // TextToSpeech calls the listener's onInit later, once the engine is
                        // ready; the listener is given this task and the output file.
                        ringtoneOwner.textToSpeech = new TextToSpeech(ringtoneOwner,new SynthesizeListener(this,outputFile,1));
                    }
                }

                // Also runs after the permission redirect, so the dialog closes even when no
                // ringtone is made.
                ringtoneOwner.progressDialog.cancel();
        }
    }
}
