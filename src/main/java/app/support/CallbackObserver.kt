/*
 * Adapts a Kotlin lambda to a LiveData Observer whose identity is the lambda itself, so a new
 * wrapper around the same function can remove an observer that was added earlier.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver<T>(private val callback: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    // Two observers wrapping the same function are equal.
    override fun equals(other: Any?): Boolean {
        // Only objects that are both an Observer and a FunctionAdapter compare by function;
        // `hashCode` uses the same function, keeping it consistent with `equals`.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        callback(value)
    }
}
