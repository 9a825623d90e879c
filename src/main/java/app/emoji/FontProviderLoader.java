package app.emoji;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Font loader of an emoji font provider: runs the load on its executor (set under lock) and
 * reports the end of the load to the callback.
 */
public final class FontProviderLoader implements FontLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    @Override
    public void load(FontCallbackAdapter callback) {
        // The executor is read once under the lock. When none is set, the callback runs on the
        // caller's thread.
        ThreadPoolExecutor runOn;
        synchronized (lock) {
            runOn = executor;
        }
        if (runOn == null) {
            callback.onLoaded();
        } else {
            runOn.execute(callback::onLoaded);
        }
    }
}
