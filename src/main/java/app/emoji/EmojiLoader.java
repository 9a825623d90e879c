package app.emoji;

/**
 * The process-wide emoji loader. instance stays null until a loader is installed; load runs its
 * loading task once.
 */
public final class EmojiLoader {
    public static volatile EmojiLoader instance;

    private final Runnable task;
    private boolean started;

    public EmojiLoader(Runnable task) {
        this.task = task;
    }

    /**
     * Throws instead of returning null before a loader is installed.
     */
    public static EmojiLoader getInstance() {
        EmojiLoader loader = instance;
        if (loader == null) {
            throw new IllegalStateException("EmojiLoader is not installed");
        }
        return loader;
    }

    /**
     * The first call runs the task outside the lock. Later calls return at once, even before it
     * finishes.
     */
    public void load() {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        task.run();
    }
}
