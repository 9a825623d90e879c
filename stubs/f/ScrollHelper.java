// Stand-in for shrunk library code (not rebuilt): shows a scroll view's up/down indicators while it can scroll that way.
package f;

import android.view.View;

public class ScrollHelper {
    public View scrollView;

    public static void manageScrollIndicators(View view, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
