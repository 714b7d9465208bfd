/*
 * Adapts a one-argument function to the Observer interface, passing each changed value to it and
 * exposing the function through FunctionAdapter so equality and hashing both follow the function.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData observer; equality follows the wrapped function.
 */
class ObserverAdapter4(private val onChanged: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        onChanged.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = onChanged

    /**
     * Only objects that are both an Observer and a FunctionAdapter can match; anything else, null
     * included, is unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
