package app.tasks

import android.net.Uri

/**
 * Passes a null uri through to the runner as is.
 */
suspend fun TaskOwner.handleUriCoroutine(uri : Uri?){
    runner.handleUri(uri)
}
