package logging;

import android.util.Log;

import com.facebook.A_2;
import com.facebook.appevents.j_2;

/**
 * App-event logging support: the log line for a logging behavior and the flush behavior setting
 * (null means events are flushed automatically).
 */
public final class LoggerSupport {
    /**
     * volatile, so a value set on one thread is seen by readers on others.
     */
    private static volatile j_2 flushBehavior;

    private LoggerSupport() {
    }

    public static void log(A_2 behavior, String tag, String message) {
        // For example, behavior B and message "sent" log as "B: sent".
        Log.d(tag, behavior + ": " + message);
    }

    public static j_2 flushBehavior() {
        return flushBehavior;
    }
}
