// Stand-in for shrunk library code (not rebuilt): the content handling delegate of an EditText.
package b0;

import android.widget.EditText;

public final class EditTextContentDelegate {
    private final EditText view;

    public EditTextContentDelegate(EditText view) {
        this.view = view;
    }
}
