// Stand-in for shrunk library code (not rebuilt): the builder side of ContentInfoCompat.
package O;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void applyExtras(Bundle extras);

    ContentInfoCompat build();

    void setFlags(int flags);

    void setLinkUri(Uri linkUri);
}
