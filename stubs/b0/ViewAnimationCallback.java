// Stand-in for shrunk library code (not rebuilt): a view animation callback.
package b0;

public interface ViewAnimationCallback {
}
