// Stand-in for androidx ActivityCompat.OnRequestPermissionsResultCallback.
package compat;

public interface PermissionsResultCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
