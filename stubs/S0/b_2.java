// Stand-in for shrunk library code (not rebuilt): a connection result with a status code.
package S0;

public class b_2 {
    private final int code;

    public b_2(int code) {
        this.code = code;
    }
}
