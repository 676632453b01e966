// Stand-in for androidx AppCompatActivity: the app's activity base.
package compat;

public class CompatActivity extends androidx.fragment.app.y_2 implements PermissionsResultCallback {
}
