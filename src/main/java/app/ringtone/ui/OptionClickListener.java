/*
 * Click handler for the result screen's buttons. It reports 0 or 1, chosen by index, to the
 * fragment's host through onProgress, then adds one to the shared show counter.
 */
package app.ringtone.ui;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final ResultFragment owner;

    public OptionClickListener(ResultFragment resultFragment, int index) {
        this.index = index;
        this.owner = resultFragment;
    }

    @Override
    public final void onClick(View v) {
        switch(this.index){
            case 0:
                ResultFragment fragment = owner;
                // host is read at click time, so it is the listener that ResultFragment stored in
                // onCreate.
                fragment.host.onProgress(0);
                TrackerHelper.getInstance().incrementShowCount();
                break;
            default:
                fragment = owner;
                fragment.host.onProgress(1);
                TrackerHelper.getInstance().incrementShowCount();
        }
    }
}
