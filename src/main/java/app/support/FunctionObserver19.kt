/*
 * Wraps a Kotlin function as a LiveData Observer and passes each value straight to it. Equality
 * and hash code come from the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Simple observer that passes observed value to the callback
 */
class FunctionObserver19<T>(private val callback: Function1<T?, Unit>) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = callback

    override fun onChanged(item: T) {
        callback(item)
    }

    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate
        if (other is Observer<*> && other is FunctionAdapter) {
            val thatFun = other.functionDelegate
            return thisFun == thatFun
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
