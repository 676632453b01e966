// Stand-in for androidx OnBackPressedDispatcher: runs the last enabled back callback, else the fallback.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class OnBackPressedDispatcher {
    public final List<OnBackPressedCallback> onBackPressedCallbacks = new ArrayList<>();
    /** The callback of a predictive Back gesture in progress. */
    public OnBackPressedCallback inProgressCallback;
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        inProgressCallback = null;
        for (ListIterator<OnBackPressedCallback> it = onBackPressedCallbacks.listIterator(onBackPressedCallbacks.size()); it.hasPrevious(); ) {
            OnBackPressedCallback callback = it.previous();
            if (callback.isEnabled) {
                callback.onBack.run();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
