// Stand-in for androidx ActivityResultContract.SynchronousResult: a result value ready without launching anything.
package androidx.activity.result.contract;

public abstract class ActivityResultContract {
    public static class SynchronousResult {
        public final Object value;

        public SynchronousResult(Object value) {
            this.value = value;
        }
    }
}
