package app.tasks

import android.net.Uri
import android.view.InputEvent

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

/**
 * Hands both nullable arguments straight to the measurement manager without checking them.
 */
suspend fun MeasurementManagerFutures.handleInputEventCoroutine(uri: Uri?, inputEvent: InputEvent?){
    measurementManager.registerSource(uri,inputEvent)
}
