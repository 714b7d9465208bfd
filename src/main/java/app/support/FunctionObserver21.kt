/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hashing are based on the
 * wrapped function, so two wrappers of the same function count as the same observer.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that forwards LiveData changes to the provided [listener].
 */
class FunctionObserver21(private val listener: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.listener.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = listener

    /**
     * An Observer that is also a FunctionAdapter is compared by its function delegate; any other
     * object is never equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
