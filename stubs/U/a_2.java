// Stand-in for shrunk library code (not rebuilt): the timing state of a list auto-scroller.
package U;

public class a_2 {
    public long e;
    public long f;
    public long g_3;
    public float h;
    public long i;
    public int d;

    public float a(long currentTime) {
        return 0f;
    }
}
