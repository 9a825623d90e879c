/*
 * Item-selection listener for spinners on the englishRingtoneMaker screen; the index tells them
 * apart. Each index keeps its own first-selection flag, isVisible for index 0 and isReady
 * otherwise. The first reported selection only sets the flag, while later selections call
 * incrementShowCount. Every selection then rebuilds the result text.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.AdapterView;

import com.sylarel.name.ringtone.mp3cutter.englishRingtoneMaker;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final englishRingtoneMaker maker;
    public final int index;

    public SpinnerSelectionListener(englishRingtoneMaker maker, int index) {
        this.index = index;
        this.maker = maker;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.index) {
            case 0:
                // The flag is never reset here, so only the very first selection for each index
                // goes uncounted.
                if (this.maker.isVisible) {
                    TrackerHelper.getInstance().incrementShowCount();
                } else {
                    this.maker.isVisible = true;
                }
                break;
            default:
                if (this.maker.isReady) {
                    TrackerHelper.getInstance().incrementShowCount();
                } else {
                    this.maker.isReady = true;
                }
                break;
        }

        // Either spinner rebuilds the result text.
        englishRingtoneMaker.buildResultText(this.maker);

    }
    /**
     * Clearing the selection does nothing.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
