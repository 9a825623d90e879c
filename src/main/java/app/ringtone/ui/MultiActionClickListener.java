/*
 * One click handler whose kind picks both the action and the type that target is cast to. Kind 0
 * opens help from SavedRingtones, 1 and 2 check the English or Hindi text field before moving on,
 * 3 does nothing, 4 sends message 1 to a DialogController's handler, 5 runs a ClickAction, and any
 * other kind collapses a Toolbar's action view. A target of the wrong type for its kind throws
 * ClassCastException on click.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import actions.ClickAction;
import dialog.DialogController;

import com.sylarel.name.ringtone.mp3cutter.SavedRingtones;
import com.sylarel.name.ringtone.mp3cutter.finalPage;
import com.sylarel.name.ringtone.mp3cutter.help;
import com.sylarel.name.ringtone.mp3cutter.ownringtone_english;
import com.sylarel.name.ringtone.mp3cutter.ownringtonehindi;

public final class MultiActionClickListener implements android.view.View.OnClickListener{
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:
                TrackerHelper.getInstance().incrementShowCount();
                ((SavedRingtones)target).startActivity(new Intent(((SavedRingtones)target), help.class));
                break;
            case 1:
                // An empty field gets an error shown on it, and nothing opens.
                if (!((ownringtone_english)target).editTextResult.getText().toString().isEmpty()) {
                    ((ownringtone_english)target).openFinalPage();
                } else {
                    ((ownringtone_english)target).editTextResult.setError("TYPE SOMETHING HERE");
                }
                break;

            case 2:
                // finalPage receives the typed text as ringtone, with locale 0 and isenglish
                // false.
                if (!((ownringtonehindi)target).editTextResult.getText().toString().isEmpty()) {
                    ((ownringtonehindi)target).startActivity(new Intent(((ownringtonehindi)target), finalPage.class)
                            .putExtra("ringtone",
                                    ((ownringtonehindi)target).editTextResult.getText().toString())
                            .putExtra("locale", 0)
                            .putExtra("isenglish",false));
                } else {
                    ((ownringtonehindi)target)
                            .editTextResult
                            .setError("यहाँ कुछ लिखें");
                }
                break;
            case 3:
                break;
            case 4:
                ((DialogController) target).handler.obtainMessage(1, ((DialogController) target).dialog).sendToTarget();
                break;

            case 5:
                ((ClickAction) target).perform();
                break;

            default:
                // When nothing is expanded, the click does nothing.
                ((Toolbar) target).collapseActionView();
                break;
        }


    }
}
