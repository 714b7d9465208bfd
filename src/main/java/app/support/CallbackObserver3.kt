/*
 * Wraps a Kotlin function as a LiveData Observer that hands every changed value straight to it.
 */
package app.support

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver3(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hash both follow the wrapped function, so two adapters around one lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        callback(value)
    }

}
