// Stand-in for Play services' SuccessContinuation-style step: produces the next task.
package async;

public interface TaskStep {
    Object startAuthenticationIfNecessary();
}
