// Stand-in for shrunk library code (not rebuilt): a menu that knows its root and can be closed.
package k;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        close();
    }
}
