package tracking;

/**
 * Kinds of activity payloads posted for the app.
 */
public enum ActivityType {
    /**
     * GraphPayloads writes this type as the event name MOBILE_APP_INSTALL.
     */
    MOBILE_INSTALL_EVENT
}
