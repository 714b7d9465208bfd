package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards values to [function]; two such observers are equal when they wrap the same function.
 */
class FunctionObserver<T : Any?> internal constructor(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    /**
     * Equal to any observer wrapping the same function, so adding the same lambda twice is seen as
     * a duplicate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashing the function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(it: T?) {
        return function(it)
    }
}
