/*
 * Wraps a one-argument function as a LiveData Observer. Its equality and hash follow the wrapped
 * function, so two wrappers around the same function count as the same observer when added or
 * removed.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver6(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value : Any?) {
        function.invoke(value)
    }

    override fun equals(other : Any?) : Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate() : Function<*> {
        return function
    }

    override fun hashCode() : Int {
        return getFunctionDelegate().hashCode()
    }
}
