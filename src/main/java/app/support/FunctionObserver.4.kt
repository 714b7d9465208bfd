/*
 * Wraps a lambda as a LiveData Observer and bases equality and hashing on the wrapped function, so
 * two wrappers around the same lambda compare equal.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val observer: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = observer(value)
    override fun getFunctionDelegate(): Function<*> = observer
    override fun equals(other: Any?): Boolean {
        // Equal only to an object that is both an Observer and a FunctionAdapter.
        return other is Observer<*> && other is FunctionAdapter &&
               getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode() = getFunctionDelegate().hashCode()
}
