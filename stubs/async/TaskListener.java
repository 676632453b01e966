// Stand-in for Play services' OnCompleteListener: told when a task finishes, whatever the outcome.
package async;

public interface TaskListener {
    void handleAuthResult(Deferred task);
}
