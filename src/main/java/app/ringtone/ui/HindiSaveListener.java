/*
 * TextToSpeech init callback for the Hindi screen, the counterpart of EnglishSaveListener. On
 * success it writes the current text of editTextResult to outputFile under the utterance id "tss".
 * Index 0 then schedules TaskRunner task 8 after one second. Any other index closes the progress
 * dialog and shows the saved toast immediately.
 */
package app.ringtone.ui;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.sylarel.name.ringtone.mp3cutter.ownringtonehindi;

import java.io.File;

import app.dispatch.TaskRunner;

public final class HindiSaveListener implements TextToSpeech.OnInitListener {
    public final int index;
    public final ownringtonehindi ringtoneScreen;
    public final File outputFile;

    public HindiSaveListener(ownringtonehindi screen, File file, int index) {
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
                    ringtoneScreen.textToSpeech.synthesizeToFile(ringtoneScreen.editTextResult.getText().toString(), (Bundle)null, outputFile, "tss");
                    // The one-second delay is a fixed wait; nothing here waits for synthesis to
                    // finish.
                    new Handler().postDelayed(new TaskRunner(this, 8), 1000);
                } else ringtoneScreen.progressDialog.cancel();
                break;
            default:
                if(status == TextToSpeech.SUCCESS){
                    // synthesizeToFile only queues the request, and the engine writes the file
                    // asynchronously.
                    ringtoneScreen.textToSpeech.synthesizeToFile(ringtoneScreen.editTextResult.getText().toString(), (Bundle)null, outputFile, "tss");
                    ringtoneScreen.progressDialog.cancel();
                    // The toast appears once synthesis is queued, not when the file is complete.
                    Toast.makeText(ringtoneScreen, "Ringtone saved successfully", Toast.LENGTH_SHORT).show();
                } else ringtoneScreen.progressDialog.cancel();
        }

    }
}
