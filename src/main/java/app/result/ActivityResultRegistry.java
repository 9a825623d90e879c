/*
 * Tracks result requests by string key. Each key gets a random request code kept in two maps, a
 * callback entry while one is active, and holding areas for results that arrive with no entry to
 * receive them. register binds the code and installs the entry, a launcher marks the key in flight
 * before onLaunch, dispatchResult routes a returned code back to its key, and unregister tears the
 * key down.
 */
package app.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleEventObserver;

import contract.ResultContract;
import random.RandomSource;
import app.util.FileNameBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ActivityResultRegistry {

    /**
     * codeToKey and keyToCode are inverse maps; bindRequestCode fills both and unregister clears
     * both together.
     */
    public final HashMap codeToKey = new HashMap();
    public final HashMap keyToCode = new HashMap();
    public final HashMap keyToObservers = new HashMap();
    /**
     * Keys added by a launch and removed once dispatchResult delivers to a callback, or when
     * onLaunch throws.
     */
    public ArrayList keysInFlight = new ArrayList();
    public final transient HashMap keyToEntry = new HashMap();
    public final HashMap pendingResults = new HashMap();
    public final Bundle pendingResultData = new Bundle();

    public abstract void onLaunch(int requestCode, ResultContract resultContract, Object input);

    public final boolean dispatchResult(int requestCode, int resultCode, Intent intent) {
        ActivityResultCallback callback;
        // Example: if code 65541 was never bound here, str is null and the method returns false.
        String str = (String) this.codeToKey.get(requestCode);
        if (str == null) {
            return false;
        }
        RegistryEntry registryEntry = (RegistryEntry) this.keyToEntry.get(str);
        // With no entry, no callback, or the key not in flight, the result is stored as an
        // ActivityResult under the key for register or an ON_START observer to deliver; any older
        // raw pending value is dropped first.
        if (registryEntry == null || (callback = registryEntry.callback) == null || !this.keysInFlight.contains(str)) {
            this.pendingResults.remove(str);
            this.pendingResultData.putParcelable(str, new ActivityResult(intent, resultCode));
            return true;
        }
        callback.onActivityResult(registryEntry.contract.parseResult(intent, resultCode));
        // The key leaves the in-flight list only after a callback has run, so a result stored for
        // a stopped key keeps the key, and its request code, reserved.
        this.keysInFlight.remove(str);
        return true;
    }

    public final RegisteredResultLauncher register(String str, ResultContract resultContract, ActivityResultCallback activityResultCallback) {
        // Binding first gives the key a code before the launcher exists; a key registered twice
        // keeps its first code.
        bindRequestCode(str);
        this.keyToEntry.put(str, new RegistryEntry(resultContract, activityResultCallback));
        HashMap hashMap = this.pendingResults;
        if (hashMap.containsKey(str)) {
            Object obj = hashMap.get(str);
            hashMap.remove(str);
            activityResultCallback.onActivityResult(obj);
        }
        Bundle bundle = this.pendingResultData;
        ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
        if (activityResult != null) {
            bundle.remove(str);
            activityResultCallback.onActivityResult(resultContract.parseResult(activityResult.data, activityResult.resultCode));
        }
        return new RegisteredResultLauncher(this, str, resultContract);
    }

    public final void bindRequestCode(String str) {
        if (((Integer) this.keyToCode.get(str)) != null) {
            return;
        }
        int randomValue = RandomSource.defaultRandom.nextInt();
        while (true) {
            // Codes are the random draw, folded into [0, 2147418112), plus 65536, so a draw of 5
            // gives 65541 and no code is negative. On a collision the loop redraws until the code
            // is unused.
            int i = Math.floorMod(randomValue, 2147418112) + 65536;
            HashMap hashMap = this.codeToKey;
            if (!hashMap.containsKey(i)) {
                hashMap.put(i, str);
                this.keyToCode.put(str, i);
                return;
            } else {
                randomValue = RandomSource.defaultRandom.nextInt();
            }
        }
    }

    public final void unregister(String str) {
        Integer requestCode;
        // While the key is in flight its code mappings stay, so a result for that launch can still
        // be matched; its entry and held results are dropped either way.
        if (!this.keysInFlight.contains(str) && (requestCode = (Integer) this.keyToCode.remove(str)) != null) {
            this.codeToKey.remove(requestCode);
        }
        this.keyToEntry.remove(str);
        HashMap hashMap = this.pendingResults;
        if (hashMap.containsKey(str)) {
            StringBuilder message = FileNameBuilder.concat("Dropping pending result for request ", str, ": ");
            message.append(hashMap.get(str));
            Log.w("ActivityResultRegistry", message.toString());
            hashMap.remove(str);
        }
        Bundle bundle = this.pendingResultData;
        if (bundle.containsKey(str)) {
            StringBuilder message = FileNameBuilder.concat("Dropping pending result for request ", str, ": ");
            message.append((Object) bundle.getParcelable(str));
            Log.w("ActivityResultRegistry", message.toString());
            bundle.remove(str);
        }
        HashMap hashMap2 = this.keyToObservers;
        LifecycleContainer lifecycleContainer = (LifecycleContainer) hashMap2.get(str);
        if (lifecycleContainer != null) {
            ArrayList arrayList = lifecycleContainer.observers;
            // Every observer added for the key is detached from its lifecycle before the list is
            // cleared and the container forgotten.
            for (LifecycleEventObserver observer : (ArrayList<LifecycleEventObserver>) arrayList) {
                lifecycleContainer.lifecycle.removeObserver(observer);
            }
            arrayList.clear();
            hashMap2.remove(str);
        }
    }
}
