// Stand-in for Play services' internal Task implementation: a result that is pending, then succeeded, failed or cancelled, with listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Settles once as a result, an exception or a cancellation, queues completion actions until then
 * and runs them outside the lock; any settle after the first is ignored.
 */
public final class TaskImpl extends Task {
    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> onComplete = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            // A failed task throws a plain RuntimeException here, where Play services throws
            // RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** First settle wins; later calls return false. */
    public boolean setResult(Object value) {
        // Here a second settle returns false, where Play services' setResult throws instead.
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        fire();
        return true;
    }

    public boolean setException(Exception error) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
        }
        fire();
        return true;
    }

    public boolean cancel() {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        fire();
        return true;
    }

    /** Calls the listener through the executor once the task is complete, whatever the outcome. */
    public TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        whenComplete(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    /** Hands the result to the consumer through the executor once the task has succeeded. */
    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener consumer) {
        whenComplete(() -> {
            if (isSuccessful()) {
                Object value = getResult();
                executor.execute(() -> consumer.onSuccess(value));
            }
        });
        return this;
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                onComplete.add(action);
                return;
            }
        }
        action.run();
    }

    private void fire() {
        List<Runnable> actions;
        synchronized (this) {
            actions = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
