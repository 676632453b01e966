// Stand-in for androidx ActivityResultLauncher: marks its key launched and starts the contract's intent for a result.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An unregistered key throws NullPointerException at the unboxing in launch, unlike androidx,
 * which throws IllegalStateException.
 */
public class ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final Activity owner;
    public final ActivityResultContracts.StartActivityForResult contract;

    public ActivityResultLauncher(ActivityResultRegistry registry, String key, Activity owner, ActivityResultContracts.StartActivityForResult contract) {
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
