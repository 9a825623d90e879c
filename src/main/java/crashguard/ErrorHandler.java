package crashguard;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield for guarded blocks: a block that throws is logged and its owner is blocked, so the
 * same guarded code is skipped from then on.
 */
public final class ErrorHandler {
    /**
     * Weak keys let a blocked owner be collected; the synchronized wrapper allows calls from any
     * thread.
     */
    private static final Set<Object> blocked = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ErrorHandler() {
    }

    /** True once a throwable has been handled for this owner. */
    public static boolean isBlocked(Object owner) {
        return blocked.contains(owner);
    }

    /** Logs the throwable and blocks the owner. */
    public static void handleThrowable(Throwable throwable, Object owner) {
        Log.e("ErrorHandler", "Guarded call failed for " + owner, throwable);
        // Nothing in this class unblocks an owner.
        blocked.add(owner);
    }
}
