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
    public final void onItemSelected(AdapterView p0, View p1, int p2, long p3) {
        switch (this.index){
            case 0:
                hindiRingtoneMaker maker_1 = maker;
                // Android fires a selection callback once after layout. The first call only sets
                // the flag, so that automatic selection is not counted.
                if(!maker_1.flagOne) maker_1.flagOne = true;
                else TrackerHelper.getInstance().incrementShowCount();
                hindiRingtoneMaker.updateText(maker_1);
                break;
            default:
                hindiRingtoneMaker maker_2 = maker;
                if(!maker_2.checkfirstTime) maker_2.checkfirstTime = true;
                else TrackerHelper.getInstance().incrementShowCount();
                hindiRingtoneMaker.updateText(maker_2);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView p0) {
    }
}
