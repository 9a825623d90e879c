/*
 * Ties one registry key to a lifecycle. On ON_START it installs the key's callback and contract in
 * the registry and delivers any results held while no entry was installed. On ON_STOP it removes
 * that entry, and on ON_DESTROY it unregisters the key. While the entry is absent, the registry's
 * dispatchResult parks results in pendingResultData, and the next ON_START hands them over.
 */
package app.result;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contract.ResultContract;

import java.util.HashMap;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLifecycleObserver(ActivityResultRegistry activityResultRegistry, String str, ActivityResultCallback activityResultCallback, ResultContract resultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.callback = activityResultCallback;
        this.contract = resultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean equals = Lifecycle.Event.ON_START.equals(event);
        String str = this.key;
        ActivityResultRegistry activityResultRegistry = this.registry;
        if (!equals) {
            if (Lifecycle.Event.ON_STOP.equals(event)) {
                activityResultRegistry.keyToEntry.remove(str);
                // Only the entry is dropped here; the request code and in-flight state stay, so a
                // result arriving while stopped is stored rather than lost.
                return;
            } else {
                if (Lifecycle.Event.ON_DESTROY.equals(event)) {
                    activityResultRegistry.unregister(str);
                    return;
                }
                // Any other event, such as ON_RESUME, changes nothing.
                return;
            }
        }
        HashMap hashMap = activityResultRegistry.keyToEntry;
        ActivityResultCallback activityResultCallback = this.callback;
        ResultContract resultContract = this.contract;
        hashMap.put(str, new RegistryEntry(resultContract, activityResultCallback));
        HashMap hashMap2 = activityResultRegistry.pendingResults;
        if (hashMap2.containsKey(str)) {
            // A raw pending value is passed to the callback as is, while a stored ActivityResult
            // below is first parsed through the contract.
            Object obj = hashMap2.get(str);
            hashMap2.remove(str);
            activityResultCallback.onActivityResult(obj);
        }
        Bundle bundle = activityResultRegistry.pendingResultData;
        ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
        if (activityResult != null) {
            bundle.remove(str);
            activityResultCallback.onActivityResult(resultContract.parseResult(activityResult.data, activityResult.resultCode));
        }
    }
}
