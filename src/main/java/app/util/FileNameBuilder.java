package app.util;

/**
 * Small string helpers for file paths and log messages.
 */
public final class FileNameBuilder {
    private FileNameBuilder() {
    }

    /**
     * Appends the name and the extension to the folder prefix, e.g. "/x/hindi/" + "Ravi" + ".mp3".
     */
    public static String build(StringBuilder prefix, String name, String extension) {
        // prefix is changed in place, so a reused builder keeps the appended name and extension.
        return prefix.append(name).append(extension).toString();
    }

    /**
     * Starts a builder with the three parts joined, for a caller that appends more.
     */
    public static StringBuilder concat(String first, String second, String third) {
        // No separator is added between the parts: "a", "/", "b" gives "a/b".
        return new StringBuilder().append(first).append(second).append(third);
    }
}
