// Stand-in for shrunk library code (not rebuilt): the source of a background task's result.
package N;

public interface TaskSource {
}
