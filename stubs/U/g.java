// Stand-in for shrunk library code (not rebuilt): a list auto-scroller: its scroller state, target view and list.
package U;

import android.view.View;
import android.widget.ListView;

public class g {
    public a_2 a = new a_2();
    public View c;
    public ListView r;
    public boolean n;
    public boolean o;
    public boolean p;

    public boolean e() {
        return false;
    }
}
