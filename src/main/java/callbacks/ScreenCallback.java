package callbacks;

/**
 * Marks the activity that hosts the saved-ringtones list; the list adapter requires its context to
 * be one.
 */
public interface ScreenCallback {
}
