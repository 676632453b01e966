// Stand-in for androidx ActivityResultContracts.StartActivityForResult: input intent out, (code, data) result back.
package contracts;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

public class ResultContract {
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new Instrumentation.ActivityResult(resultCode, data);
    }
}
