/*
 * Adapts a single lambda to a LiveData Observer. Equality and hash code come from the wrapped
 * function, so two adapters around the same function compare equal.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter5(private val onChanged: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = onChanged.invoke(value)

    override fun getFunctionDelegate(): Function<*> = onChanged

    /**
     * Any Observer that also implements FunctionAdapter can match, not only instances of this
     * class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
