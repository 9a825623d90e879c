// Stand-in for shrunk library code (not rebuilt): the owner of an animated view.
package O;

public interface ViewOwner {
}
