// Stand-in for the ads SDK's measurement client (MeasurementManagerFutures): owns the measurement manager that does the calls.
package androidx.privacysandbox.ads.adservices.java.measurement;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

public class MeasurementManagerFutures {
    public final MeasurementManager measurementManager;

    public MeasurementManagerFutures(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }
}
