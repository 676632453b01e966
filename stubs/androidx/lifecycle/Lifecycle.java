// Stand-in for androidx Lifecycle.Event: the events the code sends.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_PAUSE,
        ON_STOP
    }
}
