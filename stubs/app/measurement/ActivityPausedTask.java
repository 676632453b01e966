// Stand-in for the measurement SDK's screen-exit step: it would report to the measurement service, and there is none here.
package app.measurement;

public final class ActivityPausedTask implements Runnable {
    /** Queued when an activity with screen reporting pauses. */
    public ActivityPausedTask(ScreenTracker tracker, ScreenInfo screen, long elapsedRealtime) {
    }

    @Override
    public void run() {
    }
}
