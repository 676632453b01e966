// Stand-in for androidx ActivityCompat: requestPermissions and OnRequestPermissionsResultCallback.
package androidx.core.app;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.MergedCodeRunnable;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        } else {
            // Before runtime permissions: report the install-time grants to the activity (MergedCodeRunnable mode 3).
            new Handler(Looper.getMainLooper()).post(new MergedCodeRunnable(activity, permissions, requestCode, 3));
        }
    }

    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
