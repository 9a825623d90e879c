/*
 * Spinner selection callback for the Hindi maker screen that refreshes the screen's text on each
 * selection. The first selection seen by each spinner only sets that spinner's flag. Every later
 * selection adds one to the shared show counter that gates interstitials.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.AdapterView;

import com.sylarel.name.ringtone.mp3cutter.hindiRingtoneMaker;

/**
 * index selects which spinner this serves: 0 uses flagOne, any other value uses checkfirstTime.
 */
public final class HindiSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int index;
    public final hindiRingtoneMaker maker;

    public HindiSpinnerListener(hindiRingtoneMaker maker, int index) {
        this.index = index;
        this.maker = maker;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.index){
            case 0:
                if(!maker.flagOne) maker.flagOne = true;
                else TrackerHelper.getInstance().incrementShowCount();
                // The refresh runs on every selection, including the first one, which only sets
                // the flag.
                hindiRingtoneMaker.updateText(maker);
                break;
            default:
                if(!maker.checkfirstTime) maker.checkfirstTime = true;
                else TrackerHelper.getInstance().incrementShowCount();
                hindiRingtoneMaker.updateText(maker);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
