package app.trace;

/**
 * Trace tag bits in effect for trace sections.
 */
public final class TraceFlags {
    public static int value;

    private TraceFlags() {
    }
}
