// Stand-in for Play services' TaskCompletionSource: the write side that settles one TaskImpl.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    /** First settle wins; returns false when the task was already settled. */
    public boolean trySetResult(Object value) {
        return task.setResult(value);
    }

    public boolean trySetException(Exception error) {
        return task.setException(error);
    }
}
