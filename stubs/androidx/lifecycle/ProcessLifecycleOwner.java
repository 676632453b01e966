// Stand-in for androidx ProcessLifecycleOwner: counts of resumed/started activities, sent flags and its registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    /** Started activities. */
    public int startedCounter;
    /** Resumed activities. */
    public int resumedCounter;
    /** Pause sent. */
    public boolean pauseSent = true;
    /** Stop sent. */
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
