// Stand-in for androidx ActivityResultLauncher: marks its key launched and starts the contract's intent for a result.
package androidx.activity.result;

import android.app.Activity;

import contracts.ResultContract;

public class ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final Activity owner;
    public final ResultContract contract;

    public ActivityResultLauncher(ActivityResultRegistry registry, String key, Activity owner, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.owner = owner;
        this.contract = contract;
    }

    public void launch(Object input) {
        int requestCode = registry.keyToRc.get(key);
        registry.launchedKeys.add(key);
        owner.startActivityForResult(contract.createIntent(owner, input), requestCode);
    }
}
