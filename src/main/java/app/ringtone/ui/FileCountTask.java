/*
 * Counts the entries in the hindi and english subfolders of the app's external files directory.
 * Index 0 logs both counts and passes them to a CountUpdateTask on the UI thread, so the menu
 * adapter is adjusted by the change. Any other index writes the counts straight into the activity
 * fields without touching the adapter. That sets the baseline a later index-0 pass compares
 * against.
 */
package app.ringtone.ui;

import android.util.Log;

import com.sylarel.name.ringtone.mp3cutter.MainActivity;

import java.io.File;

public final class FileCountTask implements Runnable {
    public final int index;
    public final MainActivity activity;

    public FileCountTask(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (this.index){
            case 0:
                File hindiDir = new File(activity.getExternalFilesDir(null).getPath() + "/hindi");
                File englishDir = new File(activity.getExternalFilesDir(null).getPath() + "/english");
                // listFiles returns null when the folder is missing or unreadable, and the checks
                // below turn that into 0. Subfolders count as entries too.
                File[] hindiFiles = hindiDir.listFiles();
                File[] englishFiles = englishDir.listFiles();
                int hindiCount = hindiFiles != null ? hindiFiles.length : 0;
                int englishCount = englishFiles != null ? englishFiles.length : 0;
                Log.d("countlogs", "hindi: " + hindiCount);
                Log.d("countlogs", "english: " + englishCount);
                Log.d("countlogs", "from resume");
                // runOnUiThread runs the update at once when already on the UI thread and
                // otherwise queues it there.
                activity.runOnUiThread(new CountUpdateTask(activity, hindiCount, englishCount));
                break;
            default:
                hindiDir = new File(activity.getExternalFilesDir(null).getPath() + "/hindi");
                englishDir = new File(activity.getExternalFilesDir(null).getPath() + "/english");
                hindiFiles = hindiDir.listFiles();
                englishFiles = englishDir.listFiles();
                // Direct write with no adapter change; an index-0 pass after this reports only the
                // changes since this baseline.
                activity.hindiCount = hindiFiles != null ? hindiFiles.length : 0;
                activity.englishCount = englishFiles != null ? englishFiles.length : 0;
        }
    }
}
