// Stand-in for the activity-recreate helper's posted runnables: mode 2 hands the token on, mode 3 unregisters.
package androidx.appcompat.widget;

import android.app.Application;

import compat.RecreateLifecycleCallbacks;

public class j_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public j_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (c == 2) {
            // (callbacks, token): the callbacks now watch the activity being recreated.
            ((RecreateLifecycleCallbacks) a).token = b;
        } else {
            // (application, callbacks): recreation is done.
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks) b);
        }
    }
}
