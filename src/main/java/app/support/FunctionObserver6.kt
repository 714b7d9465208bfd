/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value. Equality and hashing
 * use the wrapped function, so two wrappers around the same function match, even across different
 * FunctionAdapter observer classes.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver6(private val callback: (Any?) -> Unit) : Any(), Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
