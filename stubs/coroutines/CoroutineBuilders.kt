// Stand-in for the coroutine builders the app calls: async on a scope, launch on a context (kotlinx-coroutines).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoroutineBuilders {
    /**
     * Runs the task on the scope in the background and yields its Boolean result. The task's
     * second argument is its completion, so it gets null, never the coroutine's Continuation.
     */
    @JvmStatic
    fun async(scope: CoroutineScope, task: Function2<Any?, Any?, Any?>): Deferred<Boolean> =
        scope.async { task.invoke(scope, null) as Boolean }

    /** Launches the block in a scope on the given context (e.g. the main dispatcher). */
    @JvmStatic
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(context).launch(block = block)
}
