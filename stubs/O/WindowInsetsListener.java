// Stand-in for shrunk library code (not rebuilt): a listener for window insets.
package O;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
