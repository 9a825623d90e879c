// Stand-in for shrunk library code (not rebuilt): the data side of ContentInfoCompat.
package O;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoData {
    ClipData getClip2();

    ContentInfo getContentInfo();

    int getFlags2();

    int getSource2();
}
