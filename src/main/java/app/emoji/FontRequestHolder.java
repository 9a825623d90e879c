package app.emoji;

import android.content.Context;

/**
 * The context an emoji font request is made from.
 */
public final class FontRequestHolder {
    /**
     * Kept as passed in, so an activity context lives as long as this holder does.
     */
    public final Context context;

    public FontRequestHolder(Context context) {
        this.context = context;
    }
}
