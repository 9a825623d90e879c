/*
 * Runs the action for one result-page button, chosen by the kind fixed at construction; every
 * branch first raises the TrackerHelper show count. Kinds 0 and 2 start a TextToSpeech engine
 * whose init listener does the work, kind 1 defers FinalPageTask kind 0, and other kinds call
 * generateSpeechFile. RingtoneSetupTask wires Play, Set ringtone, Save and Stop to kinds 0 to 3.
 */
package app.ringtone.ui;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.util.FileNameBuilder;

import com.sylarel.name.ringtone.mp3cutter.R;
import com.sylarel.name.ringtone.mp3cutter.finalPage;

import java.io.File;

// Click handlers for the result-page action buttons.
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final finalPage page;

    public ButtonClickListener(finalPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        finalPage finalPage = page;
        switch (kind) {
            case 0:
                TrackerHelper.getInstance().incrementShowCount();
                finalPage.showProgress(R.drawable.btn_star_big_on, "Please wait");
                // The new engine replaces page.textToSpeech, and PageInitListener kind 0 acts once
                // the engine has initialized.
                finalPage.textToSpeech = new TextToSpeech(finalPage, new PageInitListener(finalPage, 0));
                break;
            case 1:
                TrackerHelper.getInstance().incrementShowCount();
                finalPage.showProgress(R.drawable.btn_radio_off_selected_holo_dark, "Setting ringtone");
                Handler handler = new Handler(Looper.getMainLooper());
                // FinalPageTask kind 0 runs on the main thread 500 ms later, after this handler
                // and showProgress have returned.
                handler.postDelayed(new FinalPageTask(finalPage,0), 500);
                break;
            case 2:
                TrackerHelper.getInstance().incrementShowCount();
                finalPage.showProgress(R.drawable.btn_radio_off_selected_holo_light, "Saving");
                File documentFilesDir =
                        new File(finalPage.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath());
                // mkdir creates only the last level and its result is ignored; the output folder
                // built next is separate from this one.
                if (!documentFilesDir.exists()) {
                    documentFilesDir.mkdir();
                }
                StringBuilder fileBuilder = new StringBuilder();
                fileBuilder.append(finalPage.getExternalFilesDir(null).getPath());
                fileBuilder.append("/");
                // A missing locale extra reads as 0, so the default folder is hindi; any nonzero
                // value gives english, e.g. <files>/english.
                fileBuilder.append(finalPage.getIntent().getIntExtra("locale", 0) == 0 ? "hindi" : "english");

                File musicFile = new File(fileBuilder.toString());
                if (!musicFile.exists()) {
                    musicFile.mkdirs();
                }

                File outputFile = new File(FileNameBuilder.build(new StringBuilder().append(musicFile.getAbsolutePath()).append("/"), finalPage.fileName, ".mp3"));
                if (outputFile.exists()) {
                    // An existing file at the target path is removed so that synthesis writes a
                    // new file there.
                    outputFile.delete();
                }
                finalPage.textToSpeech = new TextToSpeech(finalPage, new TtsSynthesisInitListener(finalPage, outputFile, 1));
                break;
            default:
                TrackerHelper.getInstance().incrementShowCount();
                // Reached by kind 3 (Stop) and by any kind above 2.
                finalPage.generateSpeechFile();
                break;
        }
    }
}
