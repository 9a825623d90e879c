/*
 * Spinner selection callback for the English screen; every selection refreshes the screen's text
 * through ownringtone_english.updateText. Unlike HindiSpinnerListener, it keeps no first-selection
 * flag and does not touch the show counter.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.AdapterView;

import com.sylarel.name.ringtone.mp3cutter.ownringtone_english;

public final class RingtoneSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int index;
    public final ownringtone_english ringtoneScreen;

    public RingtoneSpinnerListener(ownringtone_english screen, int index) {
        this.index = index;
        this.ringtoneScreen = screen;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Both branches make the same call, so the index does not change the behaviour.
        switch (this.index){
            case 0:
                ownringtone_english.updateText(ringtoneScreen);
                break;
            default:
                ownringtone_english.updateText(ringtoneScreen);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
