// Stand-in for androidx ActivityResultRegistry: request code/key maps, registered callbacks, launched keys.
package androidx.activity.result;

import android.app.Activity;
import android.os.Bundle;

import contracts.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public final Map<Integer, String> a = new HashMap<>();
    public final HashMap<String, Integer> b = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, e_2> e = new HashMap<>();
    public final Map<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    /** Registers the callback under key; the launcher starts the contract's intent from owner. */
    public final d_2 register(String key, Activity owner, ResultContract contract, c_2 callback) {
        Integer code = b.get(key);
        if (code == null) {
            // Codes from 0x10000 up stay clear of the app's own request codes.
            code = 0x10000 + b.size();
            a.put(code, key);
            b.put(key, code);
        }
        e.put(key, new e_2(callback, contract));
        return new d_2(this, key, owner, contract);
    }
}
