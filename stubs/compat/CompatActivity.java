// Stand-in for androidx AppCompatActivity: the app's activity base.
package compat;

public class CompatActivity extends androidx.fragment.app.FragmentActivity implements PermissionsResultCallback {
}
