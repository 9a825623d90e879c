package app.text;

/**
 * Checks committed text at a cursor position: 0 accepts it, 1 refuses it, any other answer leaves
 * the decision to the caller.
 */
public interface TextHandler {
    /**
     * Any answer besides 0 and 1, such as -1, leaves the decision to the caller.
     */
    int check(CharSequence text, int newCursorPosition);
}
