// Stand-in for a global background CoroutineScope: z runs its coroutines on Dispatchers.IO, with no parent job.
package t8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class i0_2 implements CoroutineScope {
    public static final i0_2 z = new i0_2(Dispatchers.getIO());

    private final CoroutineContext context;

    private i0_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
