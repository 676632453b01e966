// Stand-in for the Play Games SDK's foreground-activity tracker: remembers the last started or resumed activity, weakly.
package app.games.internal;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityTracker {
    public final Object lock = new Object();
    /** The last started or resumed activity; null once it is destroyed. Guarded by lock. */
    public Reference<Activity> activityRef;

    public ActivityTracker() {
    }

    public static void trackActivity(ActivityTracker tracker, Activity activity) {
        synchronized (tracker.lock) {
            tracker.activityRef = new WeakReference<>(activity);
        }
    }
}
