package app.result;

/**
 * Receives the parsed result of a launched request.
 */
public interface ActivityResultCallback {
    /**
     * result is the contract's parsed output, so its type depends on the contract.
     */
    void onActivityResult(Object result);
}
