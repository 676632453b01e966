package app.tasks

import android.net.Uri
import android.view.InputEvent

/**
 * Hands both nullable arguments straight to the runner without checking them.
 */
suspend fun TaskOwner.handleInputEventCoroutine(uri: Uri?, inputEvent: InputEvent?){
    runner.handleInputEvent(uri,inputEvent)
}
