// Stand-in for androidx FragmentManager: this app adds no fragments, so the saved state is empty.
package androidx.fragment.app;

import android.os.Bundle;

public class FragmentManager {
    public Bundle saveAllState() {
        return new Bundle();
    }
}
