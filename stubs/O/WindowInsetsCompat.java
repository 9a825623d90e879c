// Stand-in for shrunk library code (not rebuilt): wraps platform WindowInsets.
package O;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public final InsetsCompat impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = new InsetsCompat(insets);
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }
}
