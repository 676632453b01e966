// Stand-in for Play services' TaskCompletionSource: the write side that settles one DeferredImpl.
package async;

public class DeferredSource {
    public final DeferredImpl deferred = new DeferredImpl();

    /** First settle wins; returns false when the task was already settled. */
    public boolean succeed(Object value) {
        return deferred.setResult(value);
    }

    public boolean fail(Exception error) {
        return deferred.setException(error);
    }
}
