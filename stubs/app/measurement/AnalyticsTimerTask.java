// Stand-in for the measurement SDK's session timer step: it would report to the measurement service, and there is none here.
package app.measurement;

import analytics.ActivityResumedTracker;

public final class AnalyticsTimerTask implements Runnable {
    /** kind: 1 resumed, 0 paused. */
    public AnalyticsTimerTask(ActivityResumedTracker tracker, long elapsedRealtime, int kind) {
    }

    @Override
    public void run() {
    }
}
