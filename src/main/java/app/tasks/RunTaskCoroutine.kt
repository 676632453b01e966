package app.tasks

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

/**
 * Returns exactly what getMeasurementApiStatus() returns, including null.
 */
suspend fun MeasurementManagerFutures.runTaskCoroutine(): Any? {
    return measurementManager.getMeasurementApiStatus()
}
