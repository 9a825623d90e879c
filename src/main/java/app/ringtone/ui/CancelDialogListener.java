/*
 * Dialog button handler that cancels the dialog for every kind; only kind 0 also raises the
 * TrackerHelper show count, so kinds 1 and above behave the same.
 */
package app.ringtone.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener{

    public final int kind;
    public CancelDialogListener(int kind){
        this.kind = kind;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 0:
                dialog.cancel();
                TrackerHelper.getInstance().incrementShowCount();
                break;
            case 1:
                dialog.cancel();
                break;
            default:
                dialog.cancel();
        }

    }
}
