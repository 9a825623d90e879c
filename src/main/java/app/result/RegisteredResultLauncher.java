/*
 * Launcher bound to one registry key and contract, which starts a request through the registry's
 * onLaunch.
 */
package app.result;

import contract.ResultContract;

import java.util.HashMap;

public final class RegisteredResultLauncher extends ActivityResultLauncher {
    public final ActivityResultRegistry registry;

    public final String key;
    public final ResultContract contract;

    public RegisteredResultLauncher(ActivityResultRegistry activityResultRegistry, String str, ResultContract resultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = resultContract;
    }

    @Override
    public final void launch(Object obj) {
        ActivityResultRegistry activityResultRegistry = this.registry;
        HashMap hashMap = activityResultRegistry.keyToCode;
        String str = this.key;
        Integer num = (Integer) hashMap.get(str);
        ResultContract resultContract = this.contract;
        // A null code means the key was never registered or has been unregistered, so launching
        // throws.
        if (num == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + resultContract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // Marking the key in flight before onLaunch lets dispatchResult deliver the result
        // straight to the callback; if onLaunch throws, the mark is undone and the exception
        // rethrown.
        activityResultRegistry.keysInFlight.add(str);
        try {
            activityResultRegistry.onLaunch(num.intValue(), resultContract, obj);
        } catch (Exception e) {
            activityResultRegistry.keysInFlight.remove(str);
            throw e;
        }
    }
}
