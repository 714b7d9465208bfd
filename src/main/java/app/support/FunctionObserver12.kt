/*
 * Adapts a Kotlin function into a LiveData Observer; every value delivered to onChanged is passed
 * to the function unchanged.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver12<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Equality depends only on the wrapped function, so any Observer that is also a
     * FunctionAdapter around the same function compares equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * The hash comes from the wrapped function, matching what equals compares.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
