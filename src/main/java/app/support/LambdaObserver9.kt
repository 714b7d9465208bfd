/*
 * Adapts a lambda into a LiveData Observer that passes each value to it. Equality and hash are
 * taken from the wrapped lambda, so two wrappers of one lambda count as one observer.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LambdaObserver9(
        private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>  = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Any other FunctionAdapter observer with the same delegate is equal, even if it is not this
     * class.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
