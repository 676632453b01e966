// Stand-in for androidx ActivityResultContracts.StartActivityForResult: input intent out, (code, data) result back.
package androidx.activity.result.contract;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

public final class ActivityResultContracts {
    public static class StartActivityForResult {
        public Intent createIntent(Context context, Object input) {
            return (Intent) input;
        }

        public Object parseResult(int resultCode, Intent data) {
            // Gives Instrumentation.ActivityResult, unlike androidx, which returns its own
            // ActivityResult.
            return new Instrumentation.ActivityResult(resultCode, data);
        }
    }
}
