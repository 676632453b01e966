// Stand-in for androidx ActivityResultCallback: receives a parsed result.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
