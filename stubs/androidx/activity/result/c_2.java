// Stand-in for androidx ActivityResultCallback: receives a parsed result.
package androidx.activity.result;

public interface c_2 {
    void a(Object result);
}
