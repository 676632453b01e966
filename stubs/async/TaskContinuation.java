// Stand-in for Play services' Continuation: maps a finished task to the next result or task.
package async;

public interface TaskContinuation {
    Object mapResultError(Deferred task);
}
