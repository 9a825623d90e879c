// Stand-in for shrunk library code (not rebuilt): the queue of menu entries and the handler that posts their dispatches.
package k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class PendingItemQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<QueueEntry> entries = new ArrayList<>();
}
