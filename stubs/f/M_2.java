// Stand-in for shrunk library code (not rebuilt): an action bar's window callback and menu.
package f;

import android.view.Menu;
import android.view.Window;

public class M_2 {
    public Window.Callback b;

    public Menu u() {
        return null;
    }
}
