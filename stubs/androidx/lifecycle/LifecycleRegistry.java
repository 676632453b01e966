// Stand-in for androidx LifecycleRegistry: keeps the last lifecycle event it handled.
package androidx.lifecycle;

public class LifecycleRegistry {
    public Lifecycle.Event lastEvent;

    public void handleLifecycleEvent(Lifecycle.Event event) {
        lastEvent = event;
    }
}
