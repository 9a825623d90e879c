// Stand-in for shrunk library code (not rebuilt): dispatches the start of a view animation.
package O;

import android.view.View;

import b0.ViewAnimationCallback;

public final class ViewHelper {
    public static void dispatchStart(View view, ViewAnimationCallback callback) {
    }
}
