// Stand-in for shrunk library code (not rebuilt): null checks.
package w0;

public final class Preconditions {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
