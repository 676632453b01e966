// Stand-in for androidx ActivityResultRegistry: request code/key maps, registered callbacks, launched keys.
package androidx.activity.result;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Map<Integer, String> rcToKey = new HashMap<>();
    public final HashMap<String, Integer> keyToRc = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Map<String, CallbackAndContract> keyToCallback = new HashMap<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();

    /** Registers the callback under key; the launcher starts the contract's intent from owner. */
    public final ActivityResultLauncher register(String key, Activity owner, ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback callback) {
        Integer code = keyToRc.get(key);
        if (code == null) {
            // Codes from 0x10000 up stay clear of the app's own request codes.
            code = 0x10000 + keyToRc.size();
            rcToKey.put(code, key);
            keyToRc.put(key, code);
        }
        keyToCallback.put(key, new CallbackAndContract(callback, contract));
        return new ActivityResultLauncher(this, key, owner, contract);
    }

    // Stand-in for androidx ActivityResultRegistry's CallbackAndContract: a registered callback with its contract.
    public static class CallbackAndContract {
        public final ActivityResultCallback callback;
        public final ActivityResultContracts.StartActivityForResult contract;

        public CallbackAndContract(ActivityResultCallback callback, ActivityResultContracts.StartActivityForResult contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
