// Stand-in for Firebase Cloud Messaging's analytics logger: logs a notification event through the analytics connector.
package app.messaging;

import android.os.Bundle;
import android.util.Log;

import app.analytics.connector.AnalyticsConnector;
import app.analytics.connector.AnalyticsEventLogger;
import app.core.FirebaseAppInstance;

public final class EventLogger {
    private EventLogger() {
    }

    /** Logs event with the notification's analytics extras; without a connector only a warning is written. */
    public static void logEvent(String event, Bundle extras) {
        Object connector = FirebaseAppInstance.getInstance().components.get(AnalyticsConnector.class);
        if (connector == null) {
            Log.w("FirebaseMessaging", "Unable to log event " + event + ": analytics library is missing");
            return;
        }
        ((AnalyticsEventLogger) connector).logEvent(event, extras);
    }
}
