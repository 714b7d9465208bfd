/*
 * Adapts a Kotlin lambda into a LiveData Observer that forwards every changed value to it. It
 * exposes the lambda as its function delegate.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserver3(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(any: Any?) {
        callback.invoke(any)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash uses the same delegate as equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
