package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

/**
 * Button wiring of a dialog: message 1 sent to handler with the dialog dismisses it.
 */
public final class DialogController {
    public final DialogInterface dialog;
    public final Button button;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
        return true;
    });

    public DialogController(DialogInterface dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }
}
