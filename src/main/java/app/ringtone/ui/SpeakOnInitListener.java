/*
 * TextToSpeech init callback that reads the screen's current text aloud. Index 0 casts the
 * activity to the English screen and any other index to the Hindi screen, so a mismatched pairing
 * throws ClassCastException on success. On success it closes the progress dialog and queues the
 * text. The language is set to English first, but only on Android M and later. After a failed init
 * nothing happens and the progress dialog stays open.
 */
package app.ringtone.ui;

import android.os.Build;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import com.sylarel.name.ringtone.mp3cutter.ownringtone_english;
import com.sylarel.name.ringtone.mp3cutter.ownringtonehindi;

import java.util.Locale;

public final class SpeakOnInitListener implements TextToSpeech.OnInitListener {
    public final int index;
    public final AppCompatActivity activity;

    public SpeakOnInitListener(AppCompatActivity appCompatActivity, int index) {
        this.index = index;
        this.activity = appCompatActivity;
    }

    @Override
    public void onInit(int status) {
        switch (this.index){
            case 0:
                if(status == TextToSpeech.SUCCESS){
                    ownringtone_english ownringtone = (ownringtone_english) activity;
                    ownringtone.progressDialog.cancel();
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        ownringtone.textToSpeech.setLanguage(Locale.ENGLISH);
                        // QUEUE_ADD appends after any queued speech instead of interrupting it.
                        // This three-argument speak takes a params map, passed as null.
                        ownringtone.textToSpeech.speak(ownringtone.editTextResult.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                    }else{
                        ownringtone.textToSpeech.speak(ownringtone.editTextResult.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                    }
                }
                break;
            default: if(status == TextToSpeech.SUCCESS){
                ownringtonehindi ownringtonehindi = (ownringtonehindi) activity;
                ownringtonehindi.progressDialog.cancel();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // Both branches set Locale.ENGLISH, this Hindi one included.
                    ownringtonehindi.textToSpeech.setLanguage(Locale.ENGLISH);
                    ownringtonehindi.textToSpeech.speak(ownringtonehindi.editTextResult.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                }else{
                    ownringtonehindi.textToSpeech.speak(ownringtonehindi.editTextResult.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                }
            }
        }
    }
}
