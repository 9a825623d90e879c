package conversion;

import java.util.Collections;
import java.util.List;

/**
 * Turns one app event into the list form the remote event service takes.
 */
public final class EventConverter {
    private EventConverter() {
    }

    public static List<Object> toEventList(Object event) {
        // The list cannot be changed and holds exactly one element, which may be null.
        return Collections.singletonList(event);
    }
}
