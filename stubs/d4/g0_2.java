// Stand-in for the ad service's logger: l logs a warning.
package d4;

import android.util.Log;

public final class g0_2 {
    private g0_2() {
    }

    public static void l(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
