package app.emoji;

/**
 * Loads the emoji font data and reports to the given callback.
 */
public interface FontCallback {
    void load(FontCallbackAdapter callback);
}
