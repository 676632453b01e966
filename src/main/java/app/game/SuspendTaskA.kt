package app.game

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * The scope argument is ignored; only the deferred decides when this returns.
 */
class SuspendTaskA(val deferred: Deferred<Boolean>) : suspend (CoroutineScope) -> Unit {

  // Waits for the deferred result; the value itself is not used
  override suspend fun invoke(scope: CoroutineScope) {
    // If the deferred failed or was cancelled, await rethrows that here.
    deferred.await()
  }
}
