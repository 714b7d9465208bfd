/*
 * LiveData observer that passes each value to a Kotlin function. It counts as equal to any
 * Observer that is also a FunctionAdapter wrapping the same function, so a new wrapper around a
 * registered lambda matches it.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverWrapper2<T>(private val handler: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) { handler(t) }

    override fun getFunctionDelegate(): Function<*> = handler

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash is taken from the wrapped function so that it agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
