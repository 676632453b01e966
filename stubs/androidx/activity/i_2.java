// Stand-in for androidx ComponentActivity's own ActivityResultRegistry: turns a returned result into a delivery.
package androidx.activity;

import android.content.Intent;

public class i_2 extends androidx.activity.result.g_2 {
    /** Returns false when the request code was not registered here. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        Object result = e.get(key).b.parseResult(resultCode, data);
        new h_2(this, requestCode, new androidx.fragment.app.n_2(result), 0).run();
        return true;
    }
}
