// Stand-in for androidx ReportFullyDrawnExecutor: holds the runnable pending for the next frame.
package androidx.activity;

public class ReportFullyDrawnExecutor {
    public Runnable currentRunnable;
}
