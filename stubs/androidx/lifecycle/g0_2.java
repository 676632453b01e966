// Stand-in for androidx ProcessLifecycleOwner: counts of resumed/started activities, sent flags and its registry.
package androidx.lifecycle;

public class g0_2 {
    /** Started activities. */
    public int z;
    /** Resumed activities. */
    public int A;
    /** Pause sent. */
    public boolean B = true;
    /** Stop sent. */
    public boolean C = true;
    public final LifecycleRegistry E = new LifecycleRegistry();
}
