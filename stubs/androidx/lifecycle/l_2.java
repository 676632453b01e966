// Stand-in for androidx Lifecycle.Event: the events the code sends.
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
