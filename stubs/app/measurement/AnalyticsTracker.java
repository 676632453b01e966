// Stand-in for the measurement SDK's engagement timer component, reached through the host.
package app.measurement;

import analytics.AnalyticsComponent;
import analytics.AnalyticsHost;

import clock.SystemClockSource;

import java.util.concurrent.Executor;

public final class AnalyticsTracker extends AnalyticsComponent {
    private final SystemClockSource clock = new SystemClockSource();
    private final Executor taskQueue = Runnable::run;

    public AnalyticsTracker(AnalyticsHost host) {
        this.host = host;
    }

    public SystemClockSource getClock() {
        return clock;
    }

    public Executor getTaskQueue() {
        return taskQueue;
    }
}
