// Stand-in for shrunk library code (not rebuilt): a view whose drawable state is refreshed on request.
package l;

import android.content.Context;
import android.view.View;

public class y0_2 extends View {
    public Object m;

    public y0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
