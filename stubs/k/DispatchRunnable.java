// Stand-in for shrunk library code (not rebuilt): a delayed dispatch of a hovered menu item.
package k;

import l.MenuHoverListener;

public final class DispatchRunnable implements Runnable {
    private final MenuHoverListener listener;
    private final QueueEntry next;
    private final MenuItemEntry item;
    private final MenuBuilder menu;

    public DispatchRunnable(MenuHoverListener listener, QueueEntry next, MenuItemEntry item, MenuBuilder menu) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
    }
}
