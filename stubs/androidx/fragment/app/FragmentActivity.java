// Stand-in for androidx FragmentActivity: an activity with a fragment manager and the fragments' lifecycle registry.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleRegistry;

public class FragmentActivity extends androidx.activity.ComponentActivity {
    public final LifecycleRegistry mFragmentLifecycleRegistry = new LifecycleRegistry();
    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** Marks every fragment's state and says whether any changed; this app adds no fragments, so none does. */
    public static boolean markState(FragmentManager manager) {
        return false;
    }
}
