// Stand-in for androidx ComponentActivity: holds the activity-result registry and hands results to it.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicInteger;

public class o extends Activity {
    // Both are set before any subclass field initialiser runs.
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final i_2 J = new i_2();

    public androidx.activity.result.g_2 getActivityResultRegistry() {
        return J;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!J.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
