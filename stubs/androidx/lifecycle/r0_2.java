// Stand-in for androidx ViewModelStoreOwner: owns a store of view models by key.
package androidx.lifecycle;

import java.util.Map;

public interface r0_2 {
    Map<String, Object> getViewModelStore();
}
