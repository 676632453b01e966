// Stand-in for the coroutine builders the app calls: b = async on a scope, n = launch on a context (kotlinx-coroutines).
package h7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object f_2 {
    /**
     * Runs the task on the scope in the background and yields its Boolean result. The task's
     * second argument is its e8.e_2 completion, so it gets null, never the coroutine's Continuation.
     */
    @JvmStatic
    fun b(scope: t8.i0_2, task: l8.p_2): Deferred<Boolean> =
        scope.async { task.c(scope, null) as Boolean }

    /** Launches the block in a scope on the given context (e.g. the main dispatcher). */
    @JvmStatic
    fun n(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(context).launch(block = block)
}
