package app.taskqueue;

import androidx.core.util.Consumer;

/**
 * Receives the result of a task run off the calling thread (accept is called on the reply
 * handler's thread).
 */
public interface ResultConsumer extends Consumer<Object> {
}
