/*
 * Adapts a Kotlin function into a lifecycle Observer that forwards each changed value to the
 * function, and exposes that function as its delegate for the equality check.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver8(private val callback: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing the delegate matches equals, so two wrappers around one function hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
