/*
 * Adapts a plain lambda to a LiveData Observer, passing each changed value straight to it.
 */
package app.support

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver5(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Equality and hash follow the wrapped lambda, so two wrappers around the same lambda
        // count as the same observer.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
