package tracking;

import java.util.UUID;

/**
 * Identifies the current app session: one id per process.
 */
public final class SessionTracker {
    /**
     * Made when the class loads, so it changes only with a new process.
     */
    private static final UUID sessionId = UUID.randomUUID();

    private SessionTracker() {
    }

    public static UUID currentSessionId() {
        return sessionId;
    }
}
