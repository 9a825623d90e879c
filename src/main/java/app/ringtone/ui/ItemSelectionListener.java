/*
 * Spinner selection listener for ownringtonehindi: every selection calls
 * ownringtonehindi.updateText with the owner, and clearing the selection does nothing.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.AdapterView;

import com.sylarel.name.ringtone.mp3cutter.ownringtonehindi;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int index;
    public final ownringtonehindi owner;
    public ItemSelectionListener(ownringtonehindi owner, int index){
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both branches make the same call, so index has no effect on behaviour.
        switch (index){
            case 0:
                ownringtonehindi.updateText(owner);
                break;
            default:
                ownringtonehindi.updateText(owner);
                break;
        }



    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
