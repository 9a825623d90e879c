/*
 * Callback that receives a progress value as an int.
 */
package app.ringtone.ui;

public interface ProgressListener {
    void onProgress(int progress);
}
