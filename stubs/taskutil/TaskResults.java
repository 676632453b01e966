// Stand-in for Play services' Tasks.forResult/forException: tasks that are already complete.
package taskutil;

import async.DeferredImpl;

public final class TaskResults {
    private TaskResults() {
    }

    public static DeferredImpl succeeded(Object value) {
        DeferredImpl task = new DeferredImpl();
        task.setResult(value);
        return task;
    }

    public static DeferredImpl failed(Exception error) {
        DeferredImpl task = new DeferredImpl();
        task.setException(error);
        return task;
    }
}
