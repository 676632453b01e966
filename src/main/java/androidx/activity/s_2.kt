package androidx.activity

import androidx.fragment.app.g0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.r0_2
import compat.ModelProvider
import viewmodel.InitializerFactory
import viewmodel.ModelInitializer

/**
 * A selects the action and B is its payload; B's required type depends on A.
 */
class s_2(
    @JvmField val A: Int,
    @JvmField val B: Any
) : () -> Any? {
    override fun invoke(): Any? {
        // Codes 0, 1 and 2 run e() and return Unit. Any other code casts B to r0_2 and throws
        // ClassCastException if it is not one.
        when (A) {
            0,1,2 -> {
                e()
                return kotlin.Unit
            }
            else -> {
                val viewModelStoreOwner = B as r0_2
                val initializers = ArrayList<ModelInitializer>()
                val type = m0_2::class.java
                initializers.add(ModelInitializer(type))
                val array = initializers.toTypedArray()
                val array2 = array.copyOf(array.size)
                // Looks up m0_2 under a fixed key, so every call with this owner asks for the same
                // entry.
                return ModelProvider(viewModelStoreOwner, InitializerFactory(array2)).get(
                    m0_2::class.java,
                    "androidx.lifecycle.internal.SavedStateHandlesVM"
                ) as m0_2
            }

        }
    }
    fun e(){
        when (A) {
            0 -> {
                // Codes 0 and 2 behave the same and call b().
                val viewModel = B as z_2
                viewModel.b()
            }
            1 -> {
                val viewModel = B as z_2
                val stackTraversal = viewModel.b
                // walk backwards to the last entry whose flag is set
                val iterator = stackTraversal.listIterator(stackTraversal.size)
                // Stays null if the list is empty or no entry has its flag set.
                var previousOrNull: Any? = null
                while (true) {
                    if (!iterator.hasPrevious()) {
                        break
                    } else {
                        val it = iterator.previous()
                        // Every element must be a g0_2, or the cast throws.
                        if ((it as g0_2).a) {
                            previousOrNull = it
                            break
                        } else {
                            previousOrNull = null
                            continue
                        }
                    }
                }
                val activeTransition = previousOrNull as g0_2?
                viewModel.c = null
            }
            else -> {
                val viewModel = B as z_2
                viewModel.b()
            }
        }
    }
}
