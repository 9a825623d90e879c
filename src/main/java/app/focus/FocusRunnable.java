package app.focus;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Posted focus step: kind 9 opens the soft keyboard for the target view; any other kind moves the
 * focus to the target (a view, or a fragment's view).
 */
public final class FocusRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FocusRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A fragment with no view yet, or with its view already destroyed, gives null and the step
        // does nothing.
        View view = target instanceof Fragment ? ((Fragment) target).getView() : (View) target;
        if (view == null) return;
        // Kind 9 does not request focus first, and the other kinds never open the keyboard.
        if (kind == 9) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        } else {
            view.requestFocus();
        }
    }
}
