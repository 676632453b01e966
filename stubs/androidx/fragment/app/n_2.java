// Stand-in for androidx ActivityResultContract.SynchronousResult: a result value ready without launching anything.
package androidx.fragment.app;

public class n_2 {
    public final Object z;

    public n_2(Object z) {
        this.z = z;
    }
}
