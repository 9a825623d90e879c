/*
 * Applies a new pair of Hindi and English file counts to the main activity. Nothing changes unless
 * the activity is resumed, and the stored counts then stay as they were. Otherwise the menu
 * adapter is adjusted by each difference from the stored counts, and the new counts are stored so
 * that the next run compares against them.
 */
package app.ringtone.ui;

import android.util.Log;

import com.sylarel.name.ringtone.mp3cutter.MainActivity;

public final class CountUpdateTask implements Runnable {
    public final MainActivity activity;
    public final int hindiCount;
    public final int englishCount;

    public CountUpdateTask(MainActivity activity, int hindiCount, int englishCount) {
        this.activity = activity;
        this.hindiCount = hindiCount;
        this.englishCount = englishCount;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        if (!activity.resumed) Log.d("countlogs", "state not resume");
        else {
            int oldHindiCount = activity.hindiCount;
            int newHindiCount = this.hindiCount;
            if (oldHindiCount != newHindiCount) {
                // Only the delta is passed: a stored 3 and a new 5 give +2. The flag is true on
                // this Hindi path and false on the English one below.
                activity.menuAdapter.adjustCount(newHindiCount - oldHindiCount, true);
                Log.d("countlogs", "updated hindi");
            }

            int oldEnglishCount = activity.englishCount;
            int newEnglishCount = this.englishCount;
            if (oldEnglishCount != newEnglishCount) {
                activity.menuAdapter.adjustCount(newEnglishCount - oldEnglishCount, false);
                Log.d("countlogs", "updated engolish");
            }

            // The new counts are stored only after both deltas are applied, so both comparisons
            // above see the old values.
            activity.hindiCount = newHindiCount;
            activity.englishCount = newEnglishCount;
        }
    }

}
