// Stand-in for PlayGamesSdk.initialize: remembers the Application and tracks its current activity.
package games;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import app.games.internal.ActivityLifecycleHandler;
import app.games.internal.ActivityTracker;

public final class GamesSdk {
    /** The initialised SDK (a GamesSdk), empty until initialize. */
    public static final AtomicReference<Object> instance = new AtomicReference<>();
    /** Whether initialize has run. */
    public static volatile boolean initialized;

    /** The application the SDK was set up with. */
    public final Application application;

    private GamesSdk(Application application) {
        this.application = application;
    }

    public static void initialize(Context context) {
        Application application = (Application) context.getApplicationContext();
        synchronized (GamesSdk.class) {
            if (instance.get() == null) {
                instance.set(new GamesSdk(application));
                application.registerActivityLifecycleCallbacks(
                        new ActivityLifecycleHandler(new ActivityTracker()));
            }
            initialized = true;
        }
    }
}
