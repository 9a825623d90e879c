/*
 * Reports the result of synthesizing text to a file with a toast. On done and on error, each posts
 * a ToastRunnable to the main looper instead of showing the toast directly: 0 gives Saved and 1
 * gives error. Start does nothing.
 */
package app.ringtone.ui;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;

import com.sylarel.name.ringtone.mp3cutter.finalPage;

public final class TtsProgressListener extends UtteranceProgressListener {
   public final finalPage page;

   public void onDone(String data) {
      (new Handler(Looper.getMainLooper())).post(new ToastRunnable(this, 0));
   }

   public void onStart(String data) {
   }

   public void onError(String data) {
      (new Handler(Looper.getMainLooper())).post(new ToastRunnable(this, 1));
   }

   public TtsProgressListener(finalPage page) {
      super();
      this.page = page;
   }

}
