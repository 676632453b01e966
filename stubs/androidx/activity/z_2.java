// Stand-in for androidx OnBackPressedDispatcher: runs the last enabled back callback, else the fallback.
package androidx.activity;

import androidx.fragment.app.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class z_2 {
    public final List<g0_2> b = new ArrayList<>();
    /** The callback of a predictive Back gesture in progress. */
    public g0_2 c;
    public final Runnable fallback;

    public z_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void b() {
        c = null;
        for (ListIterator<g0_2> it = b.listIterator(b.size()); it.hasPrevious(); ) {
            g0_2 callback = it.previous();
            if (callback.a) {
                callback.onBack.run();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
