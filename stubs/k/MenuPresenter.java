// Stand-in for shrunk library code (not rebuilt): a menu presenter's close/open callback.
package k;

public interface MenuPresenter {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
