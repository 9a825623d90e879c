/*
 * Immutable pairing of a result callback with the contract that parses results for it.
 */
package app.result;

import contract.ResultContract;

public final class RegistryEntry {
    public final ActivityResultCallback callback;
    public final ResultContract contract;

    public RegistryEntry(ResultContract resultContract, ActivityResultCallback activityResultCallback) {
        this.callback = activityResultCallback;
        this.contract = resultContract;
    }
}
