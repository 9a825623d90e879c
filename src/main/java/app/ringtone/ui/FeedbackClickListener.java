/*
 * Reacts to a click on one feedback choice in a dialog shown by the page. Every index, including
 * values outside 0 to 2, does the same three things: it calls revokeAllowed, shows a short
 * thank-you toast and cancels the dialog. Only the default branch shows the toast before calling
 * revokeAllowed.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.sylarel.name.ringtone.mp3cutter.finalPage;

public final class FeedbackClickListener implements View.OnClickListener {
    public final finalPage page;
    /**
     * Used only to show the toast.
     */
    public final Context context;
    public final Dialog dialog;
    /**
     * The position of the choice; no value changes what the click does.
     */
    public final int index;

    public void onClick(View v) {
        switch(this.index) {
            case 0:
                this.page.revokeAllowed();
                Toast.makeText(this.context, "Thanks for feedback", Toast.LENGTH_SHORT).show();
                this.dialog.cancel();
                break;
            case 1:
                this.page.revokeAllowed();
                Toast.makeText(this.context, "Thanks for feedback", Toast.LENGTH_SHORT).show();
                this.dialog.cancel();
                break;
            case 2:
                this.page.revokeAllowed();
                Toast.makeText(this.context, "Thanks for feedback", Toast.LENGTH_SHORT).show();
                this.dialog.cancel();
                break;
            default:
                Toast.makeText(this.context, "Thanks for feedback", Toast.LENGTH_SHORT).show();
                this.page.revokeAllowed();
                this.dialog.cancel();
        }

    }
    public FeedbackClickListener(finalPage page, Context context, Dialog dialog, int index) {
        this.index = index;
        this.page = page;
        this.context = context;
        this.dialog = dialog;
    }
}
