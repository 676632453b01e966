// Stand-in for the measurement SDK's screen-change step: it would report to the measurement service, and there is none here.
package app.measurement;

public final class ScreenTask implements Runnable {
    /** kind: 1 a new activity was resumed, 0 the pending screen was promoted. */
    public ScreenTask(ScreenTracker tracker, int kind) {
    }

    @Override
    public void run() {
    }
}
