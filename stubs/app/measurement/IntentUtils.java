// Stand-in for the measurement SDK's launch-source check: whether an intent came from Google Search.
package app.measurement;

import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static boolean isGameIntent(Intent intent) {
        String referrer = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
        return "android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrer)
                || "https://www.google.com".equals(referrer);
    }
}
