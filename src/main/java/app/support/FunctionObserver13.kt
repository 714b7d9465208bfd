/*
 * Wraps a (String?) -> Unit callback as a LiveData Observer; equality and hash follow the wrapped
 * function, so two wrappers of one callback compare equal.
 */
package app.support

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver13(private val callback: (String?) -> Unit) : Observer<String?>, FunctionAdapter {
    override fun onChanged(result: String?) {
        callback(result)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
