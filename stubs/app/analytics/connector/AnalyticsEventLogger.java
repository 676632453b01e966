// Stand-in for the analytics connector: logs events for Firebase Cloud Messaging through the measurement client.
package app.analytics.connector;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.q1_2;

public final class AnalyticsEventLogger implements AnalyticsConnector {
    public final MeasurementSdk measurementSdk;

    public AnalyticsEventLogger(g1_2 client) {
        this.measurementSdk = new MeasurementSdk(client);
    }

    /** Logs the event with origin "fcm"; it lands in the client's loggedEvents. */
    public void logEvent(String name, Bundle params) {
        g1_2 client = measurementSdk.delegate;
        client.f(new q1_2(client, "fcm", name, params, false));
    }
}
