/*
 * Adapts a one-argument Kotlin function into a LiveData Observer whose equality and hash follow
 * the wrapped function, so two wrappers around the same function count as one observer.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver30(private val callback: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        val thatFunction: FunctionAdapter
        // The other object must be both an Observer and a FunctionAdapter; anything else is
        // unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            thatFunction = other
            return this.getFunctionDelegate() == thatFunction.getFunctionDelegate()
        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.callback
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(o: Any?) {
        this.callback.invoke(o)
    }
}
