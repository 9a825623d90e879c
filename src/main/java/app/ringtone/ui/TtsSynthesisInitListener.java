/*
 * TextToSpeech init callback. Once the engine is ready, it sets the page's locale, attaches an
 * utterance listener and synthesizes the page's fileName into outputFile. The index picks the
 * follow-up: 0 attaches SaveRingtoneListener 0 to share the file, 1 attaches TtsProgressListener
 * to toast the result, and any other index attaches SaveRingtoneListener 1 to set the file as the
 * ringtone. Indices 0 and 1 dismiss the progress at once, while the default branch dismisses it
 * only when its check fails.
 */
package app.ringtone.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.sylarel.name.ringtone.mp3cutter.finalPage;

import java.io.File;

public final class TtsSynthesisInitListener implements TextToSpeech.OnInitListener {
    public final finalPage page;
    public final File outputFile;
    public final int index;

    public void onInit(int status) {
        switch(this.index) {
            case 0:
                this.page.dismissProgress();
                if (status == TextToSpeech.SUCCESS) {
                    this.page.textToSpeech.setLanguage(this.page.locale);
                    this.page.textToSpeech.setOnUtteranceProgressListener(new SaveRingtoneListener(this.page, this.outputFile, 0));
                    // The utterance id tss is passed on to the listener callbacks, which do not
                    // use it.
                    this.page.textToSpeech.synthesizeToFile(this.page.fileName, (Bundle)null, this.outputFile, "tss");
                }
                break;
            case 1:
                this.page.dismissProgress();
                if (status == TextToSpeech.SUCCESS) {
                    this.page.textToSpeech.setLanguage(this.page.locale);
                    this.page.textToSpeech.setOnUtteranceProgressListener(new TtsProgressListener(this.page));
                    this.page.textToSpeech.synthesizeToFile(this.page.fileName, (Bundle)null, this.outputFile, "tss");
                }
                break;
            default:
                int k = finalPage.defaultValue;
                // Synthesis needs status 0 (TextToSpeech.SUCCESS) and the entry at position 8 of
                // getIndexList equal to 9. A list of eight or fewer entries fails the check
                // without throwing, because size is tested first.
                if (status == 0 && this.page.getIndexList().size() > 8 && ((Integer)this.page.getIndexList().get(8)).intValue() == 9) {
                    // If the page is not resumed, nothing is synthesized and the progress is left
                    // open.
                    if (this.page.isResumed) {
                        Log.d("textlogs", "succerss");
                        this.page.textToSpeech.setLanguage(this.page.locale);
                        this.page.textToSpeech.setOnUtteranceProgressListener((UtteranceProgressListener)(new SaveRingtoneListener(this.page, this.outputFile, 1)));
                        this.page.textToSpeech.synthesizeToFile(this.page.fileName, (Bundle)null, this.outputFile, "setsave");
                        Log.d("textlogs", "saving");
                    }
                } else {
                    this.page.dismissProgress();
                }
        }

    }
    public TtsSynthesisInitListener(finalPage page, File outputFile, int index) {
        this.outputFile = outputFile;
        this.page = page;
        this.index = index;
    }
}
