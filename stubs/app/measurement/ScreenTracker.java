// Stand-in for the measurement SDK's automatic screen reporting: the current screen per activity, restored from saved state.
package app.measurement;

import analytics.AnalyticsComponent;
import analytics.AnalyticsHost;

import android.app.Activity;
import android.os.Bundle;

import clock.SystemClockSource;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class ScreenTracker extends AnalyticsComponent {
    public final Object lock = new Object();
    public Activity currentActivity;
    public final Map<Activity, ScreenInfo> screenMap = new WeakHashMap<>();
    public boolean resumed;
    public boolean paused;
    public ScreenInfo currentScreenInfo;
    public ScreenInfo previousScreen;
    public ScreenInfo pendingScreenInfo;
    private final MeasurementConfig config;
    private final SystemClockSource clock = new SystemClockSource();
    private final Executor taskQueue = Runnable::run;
    private long nextId = 1;

    public ScreenTracker(AnalyticsHost host, MeasurementConfig config) {
        this.host = host;
        this.config = config;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public SystemClockSource getClock() {
        return clock;
    }

    public Executor getTaskQueue() {
        return taskQueue;
    }

    /** The activity's screen, or a new one (no name, the activity's class as screen class). */
    public ScreenInfo createScreenInfo(Activity activity) {
        ScreenInfo screen = screenMap.get(activity);
        if (screen == null) {
            screen = new ScreenInfo(nextId++, null, activity.getClass().getSimpleName());
            screenMap.put(activity, screen);
        }
        return screen;
    }

    public void recordScreen(Activity activity, ScreenInfo screen, boolean force) {
        screenMap.put(activity, screen);
        currentScreenInfo = screen;
    }

    /** Restores the activity's screen saved under "com.google.app_measurement.screen_service". */
    public void onActivityCreated(Activity activity, Bundle savedState) {
        if (!config.isEnabled() || savedState == null) {
            return;
        }
        Bundle screen = savedState.getBundle("com.google.app_measurement.screen_service");
        if (screen != null) {
            screenMap.put(activity, new ScreenInfo(screen.getLong("id"), screen.getString("name"), screen.getString("referrer_name")));
        }
    }
}
