// Stand-in for shrunk library code (not rebuilt): builds platform PrecomputedText params.
package B1;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextLayoutHelper {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params buildParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
