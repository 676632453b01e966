// Stand-in for androidx SavedStateRegistry.SavedStateProvider.
package androidx.savedstate;

import android.os.Bundle;

/**
 * Only the provider interface; androidx's registry methods are absent.
 */
public final class SavedStateRegistry {
    public interface SavedStateProvider {
        Bundle saveState();
    }
}
