// Stand-in for androidx FontsContract's failure delivery: the font-request callback to tell.
package fontrequest;

public class FailureNotifier {
    public interface Callback {
        void onFailed(int reason);
    }

    public final Callback callback;

    public FailureNotifier(Callback callback) {
        this.callback = callback;
    }
}
