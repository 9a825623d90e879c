/*
 * Both kinds open the maker screen for the owner's language, and only non-zero kinds first raise
 * the show count.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.view.View;

import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;
import com.sylarel.name.ringtone.mp3cutter.englishRingtoneMaker;
import com.sylarel.name.ringtone.mp3cutter.hindiRingtoneMaker;

/**
 *
 * provides navigation on
 * SavedRingtones button listener
 */
public final class NavClickListener implements View.OnClickListener {

    public final int kind;
    public final SavedRingtones owner;
    public NavClickListener(SavedRingtones owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:
                // language 0 picks hindiRingtoneMaker and any other value English;
                // SavedRingtonesTask kind 1 tests language == 1 instead, so a value of 2 opens
                // English here but Hindi there.
                owner.startActivity(new Intent(owner,
                        owner.language == 0 ? hindiRingtoneMaker.class : englishRingtoneMaker.class));
                break;
            default:
                TrackerHelper.getInstance().incrementShowCount();
                owner.startActivity(new Intent(owner,
                        owner.language == 0 ? hindiRingtoneMaker.class : englishRingtoneMaker.class));
                break;
        }

    }
}
