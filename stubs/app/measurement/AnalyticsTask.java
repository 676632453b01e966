// Stand-in for the measurement SDK's timer step (screen or engagement): it would report to the measurement service, and there is none here.
package app.measurement;

public final class AnalyticsTask implements Runnable {
    /** owner: a ScreenTracker (kind 1, on pause) or an AnalyticsTracker (kind 0, on resume). */
    public AnalyticsTask(Object owner, long elapsedRealtime, int kind) {
    }

    @Override
    public void run() {
    }
}
