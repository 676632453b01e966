// Stand-in for the measurement SDK's frontend: holds the host, config, logger, task queue and the screen and session trackers.
package app.measurement;

import analytics.ActivityResumedTracker;
import analytics.AnalyticsHost;
import analytics.AnalyticsLogger;

import java.util.concurrent.Executor;

public class AnalyticsService {
    public final AnalyticsHost host = new AnalyticsHost();
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementEvents events = new MeasurementEvents();
    public boolean initialized;
    /** How many times a new session was started. */
    public int sessionCount;
    private final AnalyticsLogger logger = new AnalyticsLogger("FA");
    private final Executor taskQueue = Runnable::run;
    private final ScreenTracker screenTracker = new ScreenTracker(host, config);
    private final ActivityResumedTracker activityResumedTracker = new ActivityResumedTracker(this);

    public AnalyticsLogger getLogger() {
        return logger;
    }

    public void initialize() {
        initialized = true;
    }

    /** Runs each task inline. */
    public Executor getTaskQueue() {
        return taskQueue;
    }

    public ScreenTracker getScreenTracker() {
        return screenTracker;
    }

    public ActivityResumedTracker getActivityResumedTracker() {
        return activityResumedTracker;
    }

    public void onNewSession() {
        sessionCount++;
    }
}
