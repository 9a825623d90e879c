/*
 * TextToSpeech init callback for the page, with two behaviours chosen by index. Index 0 speaks the
 * page's fileName aloud once the engine is ready. Any other index loads a native ad into the
 * nativeAd container on success, but only once, guarded by isVisible, and then marks the page
 * visible. On failure it posts RingtoneSetupTask 1 to the UI thread. Both index paths dismiss the
 * progress.
 */
package app.ringtone.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.sylarel.name.ringtone.mp3cutter.R;
import com.sylarel.name.ringtone.mp3cutter.finalPage;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class PageInitListener implements TextToSpeech.OnInitListener {

    public final finalPage page;
    public final int index;

    public void onInit(int status) {
        switch(this.index) {
            case 0:
                this.page.dismissProgress();

                // On failure the progress is dismissed and nothing is spoken.
                if (status == TextToSpeech.SUCCESS) {
                    // From API 23 the Bundle overload is used, older devices use the HashMap
                    // overload. QUEUE_ADD makes the text wait behind anything already queued.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // setLanguage is called only on API 23 or newer; the older path speaks in
                        // the engine's current language.
                        this.page.textToSpeech.setLanguage(this.page.locale);
                        this.page.textToSpeech.speak(this.page.fileName, TextToSpeech.QUEUE_ADD, (Bundle)null, (String)null);
                    } else {
                        this.page.textToSpeech.speak(this.page.fileName, TextToSpeech.QUEUE_ADD, (HashMap)null);
                    }
                }

                return;
            default:
                if (status != TextToSpeech.SUCCESS) {
                    this.page.runOnUiThread(new RingtoneSetupTask(page, 1));
                    this.page.dismissProgress();
                    break;
                } else {
                    try {
                        // isVisible stops the ad from being requested again on later successful
                        // inits. It is set to true below even when loading the ad throws.
                        if (!this.page.isVisible) {
                            FrameLayout adContainer = (FrameLayout)this.page.findViewById(R.id.nativeAd);
                            //noinspection unchecked,rawtypes
                            Context adContext = (Context)(new WeakReference(page)).get();
                            // adContext comes from a WeakReference that is resolved at once, so it
                            // is the page itself.
                            this.page.nativeAdLoader = new MaxNativeAdLoader(page.getString(R.string.max_native_id), adContext);
                            // The ad listener is given the nativeAd container found above.
                            this.page.nativeAdLoader.setNativeAdListener(new FinalPageNativeAdListener(page, adContainer));
                            this.page.nativeAdLoader.loadAd();
                        }
                    } catch (Exception e) {
                    }

                    this.page.isVisible = true;
                    this.page.dismissProgress();
                }
        }

    }

    public PageInitListener(finalPage page, int index) {
        this.index = index;
        this.page = page;
    }
}
