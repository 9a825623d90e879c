/*
 * TextToSpeech init callback for the English screen that writes the screen's current text to
 * outputFile once the engine reports success. Index 0 then schedules TaskRunner task 6 one second
 * later. Any other index closes the progress dialog and shows the saved toast at once.
 */
package app.ringtone.ui;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.sylarel.name.ringtone.mp3cutter.ownringtone_english;

import java.io.File;

import app.dispatch.TaskRunner;

public final class EnglishSaveListener implements TextToSpeech.OnInitListener {
    public final int index;
    public final ownringtone_english ringtoneScreen;
    public final File outputFile;

    public EnglishSaveListener(ownringtone_english screen, File file, int index) {
        this.index = index;
        this.ringtoneScreen = screen;
        this.outputFile = file;
    }

    @Override
    public final void onInit(int status) {
        switch (this.index){
            case 0:
                // On a failed init nothing is written and the progress dialog is closed.
                if(status == TextToSpeech.SUCCESS){
                    // The text is read from editTextResult when init completes, not when the
                    // listener was built, so edits made in between are included; "tss" is the
                    // utterance id.
                    ringtoneScreen.textToSpeech.synthesizeToFile(ringtoneScreen.editTextResult.getText().toString(), (Bundle)null, outputFile, "tss");
                    // new Handler() binds to the calling thread's looper. The 1000 ms delay is a
                    // fixed wait, and nothing here waits for synthesis to finish.
                    new Handler().postDelayed(new TaskRunner(this, 6), 1000);
                } else ringtoneScreen.progressDialog.cancel();
                break;
            default:
                if(status == TextToSpeech.SUCCESS){
                    ringtoneScreen.textToSpeech.synthesizeToFile(ringtoneScreen.editTextResult.getText().toString(), (Bundle)null, outputFile, "tss");
                    ringtoneScreen.progressDialog.cancel();
                    // The toast appears as soon as synthesis is queued, not when the file is
                    // complete.
                    Toast.makeText(ringtoneScreen, "Ringtone saved successfully", Toast.LENGTH_SHORT).show();
                } else ringtoneScreen.progressDialog.cancel();
        }

    }
}
