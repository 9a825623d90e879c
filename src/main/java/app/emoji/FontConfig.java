package app.emoji;

/**
 * Emoji font configuration: the loader that fetches the font.
 */
public final class FontConfig {
    /**
     * Set once at construction; a config never changes its loader.
     */
    public final FontLoader loader;

    public FontConfig(FontLoader loader) {
        this.loader = loader;
    }
}
