// Stand-in for shrunk library code (not rebuilt): the settle runnable state of a bottom sheet.
package F1;

public class e_2 {
    public boolean b;
    public int c;

    public void b(int state) {
    }
}
