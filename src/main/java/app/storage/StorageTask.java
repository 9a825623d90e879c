package app.storage;

import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;

import java.io.File;

/**
 * Deletes the saved ringtones of one language: language 0 is the hindi folder, any other value
 * the english one. Runs on a background thread.
 */
public final class StorageTask implements Runnable {
    public final int language;
    public final int kind;
    public final SavedRingtones activity;

    public StorageTask(int language, int kind, SavedRingtones activity) {
        this.language = language;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // getExternalFilesDir(null) is the app's own external files root.
        File folder = new File(activity.getExternalFilesDir(null), language == 0 ? "hindi" : "english");
        File[] files = folder.listFiles();
        // listFiles returns null when the folder does not exist or cannot be read; then there is
        // nothing to delete.
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
