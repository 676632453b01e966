// Stand-in for androidx ComponentActivity: holds the activity-result registry and hands results to it.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity {
    // Both are set before any subclass field initialiser runs.
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final ComponentActivityResultRegistry activityResultRegistry = new ComponentActivityResultRegistry();

    public ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
