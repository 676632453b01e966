// Stand-in for androidx LifecycleRegistry: keeps the last lifecycle event it handled.
package androidx.lifecycle;

public class LifecycleRegistry {
    public l_2 lastEvent;

    public void y(l_2 event) {
        lastEvent = event;
    }
}
