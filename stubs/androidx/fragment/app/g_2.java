// Stand-in for the measurement SDK's deep-link campaign task: it would log the campaign to the measurement service, and there is none here.
package androidx.fragment.app;

import android.net.Uri;

import app.games.internal.ActivityLifecycleHandler;

public final class g_2 implements Runnable {
    public g_2(ActivityLifecycleHandler handler, boolean freshLaunch, Uri uri, String origin, String referrer) {
    }

    @Override
    public void run() {
    }
}
