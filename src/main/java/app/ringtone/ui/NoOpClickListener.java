/*
 * Instances differ only by kind, and the switch maps several kinds to the same effect, so one
 * class serves many buttons.
 */
package app.ringtone.ui;

import android.view.View;

// Shared click listener: kinds 0 and 1 cancel the native-ad dialog, kinds 2 and 5 do
// nothing, the rest count a show for the app-open ad.
public final class NoOpClickListener implements android.view.View.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    private final void noOp(android.view.View v) {
    }

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0:
                // cancel() runs the dialog's OnCancelListener; DialogCancelListener, where it is
                // set, then nulls NativeAdManager.dialog, so this needs a dialog that is still
                // open.
                NativeAdManager.dialog.cancel();
                break;
            case 1:
                NativeAdManager.dialog.cancel();
                break;
            case 2:
                break;
            case 3:
                TrackerHelper.getInstance().incrementShowCount();
                break;
            case 4:
                TrackerHelper.getInstance().incrementShowCount();
                break;
            case 5:
                break;
            case 6:
                TrackerHelper.getInstance().incrementShowCount();
                break;
            default:
                TrackerHelper.getInstance().incrementShowCount();
                break;
        }
    }
}
