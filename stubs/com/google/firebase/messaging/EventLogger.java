// Stand-in for Firebase Cloud Messaging's analytics logger: logs a notification event through the analytics connector.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.FirebaseApp;

public final class EventLogger {
    private EventLogger() {
    }

    /** Logs event with the notification's analytics extras; without a connector only a warning is written. */
    public static void logEvent(String event, Bundle extras) {
        Object connector = FirebaseApp.getInstance().components.get(AnalyticsConnector.class);
        if (connector == null) {
            Log.w("FirebaseMessaging", "Unable to log event " + event + ": analytics library is missing");
            return;
        }
        ((AnalyticsConnectorImpl) connector).logEvent(event, extras);
    }
}
