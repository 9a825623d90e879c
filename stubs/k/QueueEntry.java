// Stand-in for shrunk library code (not rebuilt): a queued menu entry.
package k;

public class QueueEntry {
    public MenuBuilder menu;
}
