// Stand-in for shrunk library code (not rebuilt): an API manager that can be told to disconnect.
package T0;

public class c_2 {
    public void c(String reason) {
    }
}
