// Stand-in for androidx FragmentActivity: an activity with a fragment manager and the fragments' lifecycle registry.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleRegistry;

public class y_2 extends androidx.activity.ComponentActivity {
    public final LifecycleRegistry S = new LifecycleRegistry();
    private final o0_2 fragmentManager = new o0_2();

    public o0_2 r() {
        return fragmentManager;
    }

    /** Marks every fragment's state and says whether any changed; this app adds no fragments, so none does. */
    public static boolean s(o0_2 manager) {
        return false;
    }
}
