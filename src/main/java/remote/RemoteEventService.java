package remote;

import java.util.List;

/**
 * Sends app events to a remote event service. No such service is bound in this app, so nothing is
 * sent and sendEvents answers false.
 */
public final class RemoteEventService {
    /**
     * The single shared instance; the private constructor keeps it that way.
     */
    public static final RemoteEventService instance = new RemoteEventService();

    private RemoteEventService() {
    }

    /** Returns whether the events were delivered. */
    public boolean sendEvents(EventType type, String applicationId, List<?> events) {
        // Always false, so every batch counts as undelivered.
        return false;
    }
}
