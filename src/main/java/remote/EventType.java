package remote;

/**
 * Kinds of event batches sent to the remote event service.
 */
public enum EventType {
    /**
     * The only batch kind; sendEvents takes it as its first argument.
     */
    CUSTOM_APP_EVENTS
}
