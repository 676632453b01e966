// Stand-in for the Play Games completion listener that forwards a finished sign-in task to another source.
package listeners;

import async.Deferred;
import async.DeferredImpl;
import async.DeferredSource;
import async.TaskListener;

import com.google.android.gms.games.AuthenticationResult;

import java.util.concurrent.CancellationException;

/** Kind 26: a Boolean sign-in task settles the target DeferredSource with AuthenticationResult.AUTHENTICATED (true) or AuthenticationResult.UNAUTHENTICATED (false). */
public final class ForwardingListener implements TaskListener {
    public final int kind;
    public final Object target;

    public ForwardingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleAuthResult(Deferred task) {
        if (kind != 26) {
            throw new IllegalStateException("Unknown listener kind " + kind);
        }
        DeferredSource source = (DeferredSource) target;
        if (task.isSuccessful()) {
            source.succeed((Boolean) task.getResult() ? AuthenticationResult.AUTHENTICATED : AuthenticationResult.UNAUTHENTICATED);
        } else if (task instanceof DeferredImpl && ((DeferredImpl) task).canceled) {
            source.fail(new CancellationException("Task is already canceled."));
        } else {
            source.fail(task.getException());
        }
    }
}
