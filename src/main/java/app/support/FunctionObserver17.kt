/*
 * Adapts a Kotlin function to a LiveData Observer that passes each value, possibly null, straight
 * to the function. Equality and hash code come from the wrapped function, so two observers built
 * around the same function object are equal.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver17<T>(private val callback: (T?) -> Unit) :
    Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: T?) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
