// Stand-in for the Analytics activity-created / save-state task: the client keeps no per-activity state, so the receiver gets none.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.Bundle;

import app.games.internal.ActivityLifecycleHandler;

public class ActivityStateTask implements Runnable {
    private final BundleReceiver receiver;

    /** onActivityCreated: nothing to forward to. */
    public ActivityStateTask(ActivityLifecycleHandler handler, Bundle savedState, Activity activity) {
        this.receiver = null;
    }

    /** onActivitySaveInstanceState: delivers the client's saved state (none) to receiver. */
    public ActivityStateTask(ActivityLifecycleHandler handler, Activity activity, BundleReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (receiver != null) {
            receiver.deliver(null);
        }
    }
}
