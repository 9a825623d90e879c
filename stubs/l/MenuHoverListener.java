// Stand-in for shrunk library code (not rebuilt): a listener for hovering over menu items.
package l;

import k.MenuBuilder;
import k.MenuItemEntry;

public interface MenuHoverListener {
    void cancelDispatch(MenuBuilder menu, MenuItemEntry item);

    void scheduleDispatch(MenuBuilder menu, MenuItemEntry item);
}
