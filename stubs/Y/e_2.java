// Stand-in for shrunk library code (not rebuilt): a view drag helper.
package Y;

public class e_2 {
    private int dragState;

    public void n(int state) {
        dragState = state;
    }
}
