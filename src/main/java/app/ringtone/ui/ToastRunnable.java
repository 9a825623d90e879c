/*
 * Shows a short toast using the owner's page context: Saved for index 0 and error for any other
 * index. TtsProgressListener posts it to the main looper.
 */
package app.ringtone.ui;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final TtsProgressListener owner;
    public final int index;

    public void run() {
        switch(this.index) {
            case 0:
                Toast.makeText(owner.page.getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(owner.page.getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
        }

    }
    public ToastRunnable(TtsProgressListener owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
