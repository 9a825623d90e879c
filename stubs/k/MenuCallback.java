// Stand-in for shrunk library code (not rebuilt): a menu's item-selected and mode-change callback.
package k;

import android.view.MenuItem;

public interface MenuCallback {
    boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
