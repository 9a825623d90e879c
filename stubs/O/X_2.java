// Stand-in for shrunk library code (not rebuilt): the per-view animator map.
package O;

import android.view.View;

import java.util.WeakHashMap;

public final class X_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
