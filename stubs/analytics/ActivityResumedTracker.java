// Stand-in for the measurement SDK's session tracker: the collaborators of the session-start logic, taken from its service.
package analytics;

import app.measurement.AnalyticsService;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementEvents;

import clock.SystemClockSource;

import java.util.concurrent.Executor;

public class ActivityResumedTracker extends AnalyticsComponent {
    private final AnalyticsService service;
    private final AnalyticsPrefs prefs = new AnalyticsPrefs();
    private final SystemClockSource clock = new SystemClockSource();
    private final Executor taskQueue = Runnable::run;

    public ActivityResumedTracker(AnalyticsService service) {
        this.service = service;
        this.host = service.host;
    }

    /** Tasks run inline on the caller's thread, which is the worker thread here. */
    public void checkOnWorker() {
    }

    public void checkInitialized() {
        if (!service.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public AnalyticsPrefs prefs() {
        return prefs;
    }

    public SystemClockSource clock() {
        return clock;
    }

    public SystemClockSource getClock() {
        return clock;
    }

    public AnalyticsLogger logger() {
        return service.getLogger();
    }

    public MeasurementConfig config() {
        return service.config;
    }

    public AnalyticsService service() {
        return service;
    }

    public MeasurementEvents events() {
        return service.events;
    }

    public Executor getTaskQueue() {
        return taskQueue;
    }
}
