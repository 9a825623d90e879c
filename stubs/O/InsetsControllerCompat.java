// Stand-in for shrunk library code (not rebuilt): holds a view or a platform WindowInsetsController.
package O;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerCompat {
    public WindowInsetsController controller;
    public View view;

    public InsetsControllerCompat(View view, int kind) {
        this.view = view;
    }
}
