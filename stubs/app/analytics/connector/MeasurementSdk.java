// Stand-in for the measurement SDK handle the analytics connector wraps: delegate is the measurement client.
package app.analytics.connector;

import com.google.android.gms.internal.measurement.MeasurementClient;

public final class MeasurementSdk {
    public final MeasurementClient delegate;

    public MeasurementSdk(MeasurementClient delegate) {
        this.delegate = delegate;
    }
}
