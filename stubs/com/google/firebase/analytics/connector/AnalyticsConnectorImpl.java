// Stand-in for the analytics connector: logs events for Firebase Cloud Messaging through the measurement client.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LogEventTask;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final AppMeasurementSdk measurementSdk;

    public AnalyticsConnectorImpl(MeasurementClient client) {
        this.measurementSdk = new AppMeasurementSdk(client);
    }

    /** Logs the event with origin "fcm"; it lands in the client's loggedEvents. */
    public void logEvent(String name, Bundle params) {
        MeasurementClient client = measurementSdk.delegate;
        client.runTask(new LogEventTask(client, "fcm", name, params, false));
    }
}
