// Stand-in for the Analytics measurement API client: runs each task inline and keeps the logged events.
package com.google.android.gms.internal.measurement;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.games.internal.ActivityLifecycleHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeasurementClient {
    /** Every event logged through a LogEventTask, in order. */
    public final List<LogEventTask> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    /** Registers the client's activity lifecycle callbacks (mode 1) on the application. */
    public MeasurementClient(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(1, this));
        }
    }

    /** Runs the task; a failing task is logged, never thrown to the caller. */
    public void runTask(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException ex) {
            Log.w("FA", "Measurement task failed", ex);
        }
    }
}
