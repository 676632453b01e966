/*
 * Supplies the Bundle for one saved-state entry when the registry saves, with kind choosing the
 * source. The sources are the activity result registry's bookkeeping, a fragment-activity step
 * that settles fragment state and reports ON_STOP, or the fragment manager's full state.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * kind selects what is saved. Any value other than 0 and 1 delegates to saveAllState() on target.
 */
public final class MergedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 1: {
                FragmentActivity activity = (FragmentActivity) target;
                // Repeat while the fragment manager still reports state changes.
                while (FragmentActivity.markState(activity.getSupportFragmentManager())) {
                }
                // Runs after all fragment state is marked; the returned bundle is empty, so this
                // entry adds nothing to the saved state.
                activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                return new Bundle();
            }
            case 0: {
                ComponentActivity component = (ComponentActivity) target;
                Bundle bundle = new Bundle();
                ActivityResultRegistry registry = component.activityResultRegistry;
                HashMap registered = registry.keyToRc;
                // keySet() and values() of the same unmodified HashMap iterate in matching order,
                // so the i-th saved request code belongs to the i-th saved key.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registered.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registered.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                // This is a shallow copy, so later changes to pendingResults leave the saved bundle unchanged.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.pendingResults.clone());
                return bundle;
            }
        }
        // Any other kind expects a FragmentManager in target.
        return ((FragmentManager) target).saveAllState();
    }

    public MergedStateProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
