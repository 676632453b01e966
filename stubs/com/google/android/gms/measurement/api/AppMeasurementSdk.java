// Stand-in for the measurement SDK handle the analytics connector wraps: delegate is the measurement client.
package com.google.android.gms.measurement.api;

import com.google.android.gms.internal.measurement.MeasurementClient;

public final class AppMeasurementSdk {
    public final MeasurementClient delegate;

    public AppMeasurementSdk(MeasurementClient delegate) {
        this.delegate = delegate;
    }
}
