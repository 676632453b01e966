// Stand-in for the Play Games completion listener that forwards a finished sign-in task to another source.
package listeners;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskImpl;

import java.util.concurrent.CancellationException;

/** Kind 26: a Boolean sign-in task settles the target TaskCompletionSource with AuthenticationResult.AUTHENTICATED (true) or AuthenticationResult.UNAUTHENTICATED (false). */
public final class ForwardingListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public ForwardingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        if (kind != 26) {
            throw new IllegalStateException("Unknown listener kind " + kind);
        }
        TaskCompletionSource source = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            source.trySetResult((Boolean) task.getResult() ? AuthenticationResult.AUTHENTICATED : AuthenticationResult.UNAUTHENTICATED);
        } else if (task instanceof TaskImpl && ((TaskImpl) task).canceled) {
            source.trySetException(new CancellationException("Task is already canceled."));
        } else {
            source.trySetException(task.getException());
        }
    }
}
