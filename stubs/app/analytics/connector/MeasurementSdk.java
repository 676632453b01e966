// Stand-in for the measurement SDK handle the analytics connector wraps: delegate is the measurement client.
package app.analytics.connector;

import com.google.android.gms.internal.measurement.g1_2;

public final class MeasurementSdk {
    public final g1_2 delegate;

    public MeasurementSdk(g1_2 delegate) {
        this.delegate = delegate;
    }
}
