// Stand-in for the analytics connector: logs events for Firebase Cloud Messaging through the measurement client.
package app.analytics.connector;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LogEventTask;

public final class AnalyticsEventLogger implements AnalyticsConnector {
    public final MeasurementSdk measurementSdk;

    public AnalyticsEventLogger(MeasurementClient client) {
        this.measurementSdk = new MeasurementSdk(client);
    }

    /** Logs the event with origin "fcm"; it lands in the client's loggedEvents. */
    public void logEvent(String name, Bundle params) {
        MeasurementClient client = measurementSdk.delegate;
        client.runTask(new LogEventTask(client, "fcm", name, params, false));
    }
}
