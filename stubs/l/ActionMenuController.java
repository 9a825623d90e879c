// Stand-in for shrunk library code (not rebuilt): holds a menu and its presenter callback.
package l;

import k.MenuBuilder;
import k.MenuPresenterCallback;

public class ActionMenuController {
    public MenuBuilder menu;
    public MenuPresenterCallback callback;
}
