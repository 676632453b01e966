// Stand-in for the Play Games sign-in manager: there is no games service, so an attempt is recorded and stays pending.
package games;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskImpl;

import java.util.concurrent.atomic.AtomicReference;

public final class GamesApiManager {
    public final AtomicReference<AuthState> state = new AtomicReference<>(AuthState.UNINITIALIZED);
    public final AtomicReference<SignInType> signInType = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource> pendingAuth = new AtomicReference<>();
    /** The request of the latest attempt; its source settles when whoever answers sign-in settles it. */
    public volatile AuthRequest lastRequest;

    public TaskImpl authenticate(TaskCompletionSource source, AuthRequest request) {
        lastRequest = request;
        return source.task;
    }
}
