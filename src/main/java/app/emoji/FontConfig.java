package app.emoji;

/**
 * Emoji font configuration: the loader that fetches the font.
 */
public final class FontConfig {
    public final FontCallback loader;

    public FontConfig(FontCallback loader) {
        this.loader = loader;
    }
}
