package app.fonts;

import android.content.Context;
import android.content.Intent;

import app.emoji.FontConfig;
import app.emoji.FontProviderLoader;

/**
 * Finds an emoji font provider on the device.
 */
public final class EmojiFontProvider {
    private static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    private EmojiFontProvider() {
    }

    /** A config loading from the device's emoji font provider, or null when there is none. */
    public static FontConfig createConfig(Context context) {
        // Flags 0 list any installed provider for the action, not only system ones. An empty list
        // means no provider, so the caller gets null.
        if (context.getPackageManager().queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0).isEmpty()) {
            return null;
        }
        return new FontConfig(new FontProviderLoader());
    }
}
