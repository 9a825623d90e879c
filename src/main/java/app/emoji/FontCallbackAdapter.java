package app.emoji;

import java.util.concurrent.ThreadPoolExecutor;

import app.tasks.AppIdProvider;

/**
 * Passes a font load's failure on to the listener; either way the load is over, so the loading
 * executor is shut down.
 */
public final class FontCallbackAdapter {
    public final AppIdProvider listener;
    public final ThreadPoolExecutor executor;

    public FontCallbackAdapter(AppIdProvider listener, ThreadPoolExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * Success makes no listener call; it only stops the executor.
     */
    public void onLoaded() {
        executor.shutdown();
    }

    /**
     * Shutdown sits in finally, so the executor stops even if the listener throws.
     */
    public void onFailed(Throwable error) {
        try {
            listener.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
