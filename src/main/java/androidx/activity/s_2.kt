package androidx.activity

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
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
        // Codes 0, 1 and 2 run e() and return Unit. Any other code casts B to ViewModelStoreOwner and throws
        // ClassCastException if it is not one.
        when (A) {
            0,1,2 -> {
                e()
                return kotlin.Unit
            }
            else -> {
                val viewModelStoreOwner = B as ViewModelStoreOwner
                val initializers = ArrayList<ModelInitializer>()
                val type = SavedStateHandlesVM::class.java
                initializers.add(ModelInitializer(type))
                val array = initializers.toTypedArray()
                val array2 = array.copyOf(array.size)
                // Looks up SavedStateHandlesVM under a fixed key, so every call with this owner asks for the same
                // entry.
                return ModelProvider(viewModelStoreOwner, InitializerFactory(array2)).get(
                    SavedStateHandlesVM::class.java,
                    "androidx.lifecycle.internal.SavedStateHandlesVM"
                ) as SavedStateHandlesVM
            }

        }
    }
    fun e(){
        when (A) {
            0 -> {
                // Codes 0 and 2 behave the same and call onBackPressed().
                val dispatcher = B as OnBackPressedDispatcher
                dispatcher.onBackPressed()
            }
            1 -> {
                val dispatcher = B as OnBackPressedDispatcher
                val callbacks = dispatcher.onBackPressedCallbacks
                // walk backwards to the last entry whose flag is set
                val iterator = callbacks.listIterator(callbacks.size)
                // Stays null if the list is empty or no entry has its flag set.
                var previousOrNull: Any? = null
                while (true) {
                    if (!iterator.hasPrevious()) {
                        break
                    } else {
                        val it = iterator.previous()
                        // Every element must be an OnBackPressedCallback, or the cast throws.
                        if ((it as OnBackPressedCallback).isEnabled) {
                            previousOrNull = it
                            break
                        } else {
                            previousOrNull = null
                            continue
                        }
                    }
                }
                val enabledCallback = previousOrNull as OnBackPressedCallback?
                dispatcher.inProgressCallback = null
            }
            else -> {
                val dispatcher = B as OnBackPressedDispatcher
                dispatcher.onBackPressed()
            }
        }
    }
}
