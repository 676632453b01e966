// Stand-in for androidx ActivityResultLauncher: marks its key launched and starts the contract's intent for a result.
package androidx.activity.result;

import android.app.Activity;

import contracts.ResultContract;

public class d_2 {
    public final g_2 registry;
    public final String key;
    public final Activity owner;
    public final ResultContract contract;

    public d_2(g_2 registry, String key, Activity owner, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.owner = owner;
        this.contract = contract;
    }

    public void z(Object input) {
        int requestCode = registry.b.get(key);
        registry.d.add(key);
        owner.startActivityForResult(contract.createIntent(owner, input), requestCode);
    }
}
