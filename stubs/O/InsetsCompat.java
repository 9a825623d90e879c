// Stand-in for shrunk library code (not rebuilt): the version-specific part of WindowInsetsCompat.
package O;

import android.view.WindowInsets;

public class InsetsCompat {
    final WindowInsets insets;

    InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
