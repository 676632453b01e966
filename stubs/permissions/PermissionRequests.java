// Stand-in for androidx ActivityCompat.requestPermissions.
package permissions;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.h_2;

public final class PermissionRequests {
    private PermissionRequests() {
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        } else {
            // Before runtime permissions: report the install-time grants to the activity (h_2 mode 3).
            new Handler(Looper.getMainLooper()).post(new h_2(activity, permissions, requestCode, 3));
        }
    }
}
