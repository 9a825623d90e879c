// Stand-in for shrunk library code (not rebuilt): compares locale lists.
package K;

import android.os.LocaleList;

public final class LocaleHelper {
    public static boolean areEqual(LocaleList a, LocaleList b) {
        return a == null ? b == null : a.equals(b);
    }
}
