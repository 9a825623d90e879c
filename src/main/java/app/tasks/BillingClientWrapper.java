package app.tasks;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Billing client state: the product ids being tracked and whether the billing service is
 * connected. No billing service answers in this app, so queries find no details and nothing counts
 * as paid.
 */
public final class BillingClientWrapper {
    /**
     * Static, so every instance shares one connection state for the whole process.
     */
    private static final AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * LinkedHashSet keeps insertion order and drops duplicate product ids.
     */
    public final Set<String> trackedItems = new LinkedHashSet<>();

    /** The connection flag the billing listener proxy keeps current. */
    public static AtomicBoolean serviceConnected() {
        return connected;
    }

    /**
     * Queries the details of the given products, then runs next. With no billing service there
     * are no details to record.
     */
    public void queryDetails(List<String> productIds, Runnable next) {
        // next runs at once on the calling thread; productIds is not read.
        next.run();
    }
}
