// Stand-in for Play services' Task: the read side of an asynchronous result.
package async;

public abstract class Deferred {
    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Object getResult();
}
