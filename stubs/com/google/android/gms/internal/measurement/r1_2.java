// Stand-in for the Analytics activity-lifecycle forwarding task: there is no measurement service to forward to, so it does nothing.
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import app.games.internal.ActivityLifecycleHandler;

public class r1_2 implements Runnable {
    /** event: 0 resumed, 1 started, 2 stopped, 3 paused, 4 destroyed. */
    public r1_2(ActivityLifecycleHandler handler, Activity activity, int event) {
    }

    @Override
    public void run() {
    }
}
