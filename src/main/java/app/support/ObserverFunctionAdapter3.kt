/*
 * Observer that hands every value to the wrapped callback. Equality and hashing follow that
 * callback, so two adapters wrapping the same lambda count as one observer.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter3(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = callback(value)

    override fun equals(other: Any?): Boolean {
        val sameType = other is Observer<*>
        val functionAdapter = sameType && other is FunctionAdapter
        // Equal only to an object that is both an Observer and a FunctionAdapter and whose
        // delegate is equal to this one's.
        return functionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = callback
}
