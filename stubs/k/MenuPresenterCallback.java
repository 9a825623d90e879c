// Stand-in for shrunk library code (not rebuilt): a menu presenter's callback.
package k;

public interface MenuPresenterCallback {
    void dispatchVisibility(MenuBuilder menu, boolean visible);

    boolean shouldSelect(MenuBuilder menu);
}
