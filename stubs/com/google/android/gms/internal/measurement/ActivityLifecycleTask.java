// Stand-in for the Analytics activity-lifecycle forwarding task: there is no measurement service to forward to, so it does nothing.
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import app.games.internal.ActivityLifecycleHandler;

public class ActivityLifecycleTask implements Runnable {
    /** event: 0 resumed, 1 started, 2 stopped, 3 paused, 4 destroyed. */
    public ActivityLifecycleTask(ActivityLifecycleHandler handler, Activity activity, int event) {
    }

    @Override
    public void run() {
    }
}
