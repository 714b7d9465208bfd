/*
 * Adapts a Kotlin function to a lifecycle Observer, forwarding each value. Equality and hash go by
 * the wrapped function, so two adapters around the same function count as one observer.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver2(private val function: (Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
