// Stand-in for the main-thread coroutine dispatcher: a is Dispatchers.Main (from kotlinx-coroutines-android).
package v8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class n_2 {
    public static final CoroutineContext a = Dispatchers.getMain();

    private n_2() {
    }
}
