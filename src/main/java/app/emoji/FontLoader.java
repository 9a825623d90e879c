package app.emoji;

/**
 * Loads the emoji font data and reports to the given callback.
 */
public interface FontLoader {
    /**
     * Implementations must end by calling the callback, because only that shuts its executor down.
     */
    void load(FontCallbackAdapter callback);
}
