// Stand-in for shrunk library code (not rebuilt): an action bar with its toolbar views and window callback.
package f;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ActionBarHolder {
    public ToolbarDecor toolbar;
    public Window.Callback callback;

    public static class ToolbarDecor {
        public ToolbarViews actionBar;
    }

    public static class ToolbarViews {
        public ActionMenuView menuView;
    }
}
