package app.result;

/**
 * Starts the request registered under one key with the given input.
 */
public abstract class ActivityResultLauncher {
    /**
     * input goes to the registered contract, so its type depends on that contract.
     */
    public abstract void launch(Object input);
}
