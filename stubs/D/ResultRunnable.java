// Stand-in for shrunk library code (not rebuilt): hands a background task's result to its consumer.
package D;

import androidx.core.util.Consumer;

public final class ResultRunnable implements Runnable {
    private final Consumer<Object> consumer;
    private final int kind;
    private final Object result;

    public ResultRunnable(Consumer<Object> consumer, int kind, Object result) {
        this.consumer = consumer;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}
