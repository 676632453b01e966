// Stand-in for PlayGamesSdk.initialize: remembers the Application and tracks its current activity.
package com.google.android.gms.games;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import app.games.internal.ActivityLifecycleHandler;
import app.games.internal.ActivityTracker;

public final class PlayGamesSdk {
    /** The initialised SDK (a PlayGamesSdk), empty until initialize. */
    public static final AtomicReference<Object> instance = new AtomicReference<>();
    /** Whether initialize has run. */
    public static volatile boolean initialized;

    /** The application the SDK was set up with. */
    public final Application application;

    private PlayGamesSdk(Application application) {
        this.application = application;
    }

    public static void initialize(Context context) {
        Application application = (Application) context.getApplicationContext();
        synchronized (PlayGamesSdk.class) {
            if (instance.get() == null) {
                instance.set(new PlayGamesSdk(application));
                application.registerActivityLifecycleCallbacks(
                        new ActivityLifecycleHandler(new ActivityTracker()));
            }
            initialized = true;
        }
    }
}
