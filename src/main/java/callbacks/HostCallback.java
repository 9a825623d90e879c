package callbacks;

/**
 * Marks the activity that hosts the home menu; the menu adapter requires its context to be one.
 */
public interface HostCallback {
}
