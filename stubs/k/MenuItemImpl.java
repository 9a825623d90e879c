// Stand-in for shrunk library code (not rebuilt): a sub-menu attached to an item of its parent menu.
package k;

import android.view.MenuItem;

public abstract class MenuItemImpl extends MenuBuilder {
    public MenuBuilder parentMenu;
    public MenuItem item;

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
