package app.tasks

import android.net.Uri

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

/**
 * Passes a null uri through to the measurement manager as is.
 */
suspend fun MeasurementManagerFutures.handleUriCoroutine(uri : Uri?){
    measurementManager.registerTrigger(uri)
}
