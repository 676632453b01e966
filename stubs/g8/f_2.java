// Stand-in for Kotlin's SuspendLambda base of the app's background tasks: e copies the task for a completion, g runs it.
package g8;

public abstract class f_2 implements e8.e_2 {
    public f_2(e8.e_2 completion) {
    }

    public abstract e8.e_2 e(e8.e_2 completion);

    public abstract Object g(Object result);
}
