// Stand-in for androidx AppCompatActivity: the app's activity base.
package androidx.appcompat.app;

import androidx.core.app.ActivityCompat;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
}
