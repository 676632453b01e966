// Stand-in for an R8-merged callback adapter: kind 5 runs a scheduled task's body, kind 15 hands a success result on.
package adapters;

import com.google.android.gms.tasks.OnSuccessListener;
import work.ScheduledTask;
import kotlin.jvm.functions.Function1;

public class CallbackAdapter implements Runnable, OnSuccessListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((ScheduledTask) target).command.run();
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 15) {
            ((Function1) target).invoke(result);
        }
    }
}
