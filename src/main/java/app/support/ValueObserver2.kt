/*
 * Wraps a lambda as a LiveData Observer that passes each value through to it. Equality and hashing
 * follow the wrapped lambda, not the wrapper.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ValueObserver2(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(any: Any?) {
        callback.invoke(any)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash uses the same delegate that equals compares.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
