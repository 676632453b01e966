// Stand-in for the activity-recreate helper's posted runnables: mode 2 hands the token on, mode 3 unregisters.
package androidx.core.app;

import android.app.Application;

public class RecreateRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public RecreateRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // (callbacks, token): the callbacks now watch the activity being recreated.
            ((ActivityRecreator.LifecycleCheckCallbacks) first).currentlyRecreatingToken = second;
        } else {
            // (application, callbacks): recreation is done.
            ((Application) first).unregisterActivityLifecycleCallbacks((ActivityRecreator.LifecycleCheckCallbacks) second);
        }
    }
}
