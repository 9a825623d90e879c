/*
 * Value object for text-layout settings used with precomputed text: a TextPaint, a text direction
 * heuristic, a break strategy and a hyphenation frequency. It is built from explicit values or
 * copied from a platform PrecomputedText.Params. equals compares the paint's layout-related
 * attributes rather than paint identity, and checks some of them only on API levels that have
 * them. hashCode and toString read similar paint attributes and make the same API-level choice for
 * locales.
 */
package app.text;

import B1.TextLayoutHelper;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import java.util.Objects;

public final class TextLayoutParams {
    /**
     * Held by reference, so later changes to this TextPaint change the results of equals, hashCode
     * and toString.
     */
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * On API 29 and later the values are also passed through a platform params builder via
     * TextLayoutHelper; either way the fields store the arguments as given.
     */
    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TextLayoutHelper.buildParams(TextLayoutHelper.createParamsBuilder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection));
        }
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Reads all four values from the platform params; PrecomputedText.Params exists only from API
     * 28, and no level check is made here.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // Below API 23 breakStrategy and hyphenationFrequency are not compared, so params
        // differing only in them are equal there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
                return false;
            }
        }
        // Floats are compared with ==, so the values must match exactly, and font feature strings
        // are compared null-safely with TextUtils.equals.
        if (this.paint.getTextSize() == textLayoutParams.paint.getTextSize() && this.paint.getTextScaleX() == textLayoutParams.paint.getTextScaleX() && this.paint.getTextSkewX() == textLayoutParams.paint.getTextSkewX() && this.paint.getLetterSpacing() == textLayoutParams.paint.getLetterSpacing() && TextUtils.equals(this.paint.getFontFeatureSettings(), textLayoutParams.paint.getFontFeatureSettings()) && this.paint.getFlags() == textLayoutParams.paint.getFlags() && this.paint.isElegantTextHeight() == textLayoutParams.paint.isElegantTextHeight()) {
            // From API 24 the whole locale list is compared; earlier, only the primary text
            // locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!ObjectsCompat.equals(textLayoutParams.paint.getTextLocales(), this.paint.getTextLocales())) {
                    return false;
                }
            } else if (!this.paint.getTextLocale().equals(textLayoutParams.paint.getTextLocale())) {
                return false;
            }
            // Typefaces are compared with equals, and two null typefaces count as equal.
            if (this.paint.getTypeface() == null) {
                if (textLayoutParams.paint.getTypeface() != null) {
                    return false;
                }
            } else if (!this.paint.getTypeface().equals(textLayoutParams.paint.getTypeface())) {
                return false;
            }
            // Direction heuristics are compared by identity, since the platform provides them as
            // shared constants.
            return this.textDirection == textLayoutParams.textDirection;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash covers the fields that equals compares, elegantTextHeight included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the locale list is hashed, matching the locale branch in equals.
            return Objects.hash(Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocales(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
        }
        // Below API 24 the single text locale is hashed instead.
        return Objects.hash(Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocale(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("textSize=" + this.paint.getTextSize());
        sb.append(", textScaleX=" + this.paint.getTextScaleX());
        sb.append(", textSkewX=" + this.paint.getTextSkewX());
        sb.append(", letterSpacing=" + this.paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sb.append(", textLocale=" + this.paint.getTextLocales());
        } else {
            sb.append(", textLocale=" + this.paint.getTextLocale());
        }
        sb.append(", typeface=" + this.paint.getTypeface());
        // Font variation settings are printed only from API 26; equals and hashCode do not use
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sb.append(", variationSettings=" + this.paint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
