package remote;

/**
 * Owner of the guard around forwarding one app event to the remote event service.
 */
public final class EventForwarder {
    /**
     * Private, so no instance is made outside this class.
     */
    private EventForwarder() {
    }
}
