// Stand-in for shrunk library code (not rebuilt): a drawable container with an animation step.
package h;

import android.graphics.drawable.DrawableContainer;

public class g extends DrawableContainer {
    public void a(boolean schedule) {
    }
}
