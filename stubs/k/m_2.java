// Stand-in for shrunk library code (not rebuilt): a menu whose item-change dispatching can be paused.
package k;

public class m_2 {
    private boolean dispatchingStopped;

    public void w() {
        dispatchingStopped = true;
    }

    public void v() {
        dispatchingStopped = false;
    }
}
