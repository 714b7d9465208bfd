/*
 * Wraps a lambda as a LiveData Observer. Equality and hash code go by the wrapped lambda, so two
 * adapters built around the same lambda count as the same observer.
 */
package app.support

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter3<T> constructor(
    private val callback: (T?) -> Unit,
) : Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate() = callback

    override fun onChanged(value: T?) {
        callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
