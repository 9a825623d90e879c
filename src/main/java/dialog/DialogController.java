package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * A dialog and its handler: message 1 sent to handler with the dialog dismisses it.
 */
public final class DialogController {
    public final DialogInterface dialog;
    /**
     * Runs on the main thread; the dialog to dismiss comes from msg.obj, not from the field.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
        // Every message counts as handled, including unknown what values.
        return true;
    });

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
