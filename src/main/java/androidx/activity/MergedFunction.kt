package androidx.activity

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * kind selects the action and target is its payload; target's required type depends on kind.
 */
class MergedFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : () -> Any? {
    override fun invoke(): Any? {
        // Codes 0, 1 and 2 run runBackAction() and return Unit. Any other code casts target to
        // ViewModelStoreOwner and throws ClassCastException if it is not one.
        when (kind) {
            0,1,2 -> {
                runBackAction()
                return kotlin.Unit
            }
            else -> {
                val viewModelStoreOwner = target as ViewModelStoreOwner
                val initializers = ArrayList<ViewModelInitializer>()
                val type = SavedStateHandlesVM::class.java
                initializers.add(ViewModelInitializer(type))
                val array = initializers.toTypedArray()
                val array2 = array.copyOf(array.size)
                // Looks up SavedStateHandlesVM under a fixed key, so every call with this owner asks for the same
                // entry.
                return ViewModelProvider(viewModelStoreOwner, InitializerViewModelFactory(array2)).get(
                    SavedStateHandlesVM::class.java,
                    "androidx.lifecycle.internal.SavedStateHandlesVM"
                ) as SavedStateHandlesVM
            }

        }
    }
    fun runBackAction(){
        when (kind) {
            0 -> {
                // Codes 0 and 2 behave the same and call onBackPressed().
                val dispatcher = target as OnBackPressedDispatcher
                dispatcher.onBackPressed()
            }
            1 -> {
                val dispatcher = target as OnBackPressedDispatcher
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
                val dispatcher = target as OnBackPressedDispatcher
                dispatcher.onBackPressed()
            }
        }
    }
}
