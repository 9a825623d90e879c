// Stand-in for shrunk library code (not rebuilt): the content handling delegate of a TextView.
package b0;

import android.widget.TextView;

public final class TextViewContentDelegate {
    private final TextView view;

    public TextViewContentDelegate(TextView view) {
        this.view = view;
    }
}
