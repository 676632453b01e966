// Stand-in for androidx ComponentActivity's own ActivityResultRegistry: turns a returned result into a delivery.
package androidx.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public class ComponentActivityResultRegistry extends ActivityResultRegistry {
    /** Returns false when the request code was not registered here. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Object result = keyToCallback.get(key).contract.parseResult(resultCode, data);
        new MergedCodeRunnable(this, requestCode, new ActivityResultContract.SynchronousResult(result), 0).run();
        return true;
    }
}
