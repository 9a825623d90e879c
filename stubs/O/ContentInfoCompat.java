// Stand-in for shrunk library code (not rebuilt): wraps the data of a content info.
package O;

public final class ContentInfoCompat {
    private final ContentInfoData data;

    public ContentInfoCompat(ContentInfoData data) {
        this.data = data;
    }
}
