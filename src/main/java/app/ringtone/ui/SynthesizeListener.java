/*
 * TextToSpeech init callback for the save path of both screens. On success it reaches the screen
 * through the task that created it, writes the current text to outputFile under the utterance id
 * "tss", and schedules a TaskRunner follow-up one second later. That follow-up is task 7 for
 * English and task 9 for Hindi. A failed init does nothing.
 */
package app.ringtone.ui;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;

import com.sylarel.name.ringtone.mp3cutter.ownringtone_english;
import com.sylarel.name.ringtone.mp3cutter.ownringtonehindi;

import java.io.File;

import app.dispatch.TaskRunner;

/**
 * task must be a SaveRingtoneTask for index 0 and a HindiSaveRingtoneTask otherwise, or the cast
 * throws.
 */
public final class SynthesizeListener implements TextToSpeech.OnInitListener {
    public final int index;
    public final Runnable task;
    public final File outputFile;

    public SynthesizeListener(Runnable runnable, File file, int index) {
        this.index = index;
        this.task = runnable;
        this.outputFile = file;
    }

    @Override
    public void onInit(int status) {
        switch (this.index){
            case 0:
                if (status == TextToSpeech.SUCCESS) {
                // The screen is read through the task when init completes, not stored in this
                // listener.
                final ownringtone_english screen = ((SaveRingtoneTask) this.task).ringtoneScreen;
                screen.textToSpeech.synthesizeToFile(screen.editTextResult.getText().toString(), (Bundle) null, this.outputFile, "tss");
                    Handler handler = new Handler();
                    // The follow-up fires a fixed second after synthesis is queued, not when
                    // writing finishes.
                    handler.postDelayed(new TaskRunner(this, 7), 1000);
                }
                break;
            default: if (status == TextToSpeech.SUCCESS) {
                ownringtonehindi screen = ((HindiSaveRingtoneTask)task).ringtoneOwner;
                screen.textToSpeech.synthesizeToFile(screen.editTextResult.getText().toString(), (Bundle)null, outputFile, "tss");
                Handler handler = new Handler();
                handler.postDelayed(new TaskRunner(this, 9), 1000);
            }

        }

    }
}
