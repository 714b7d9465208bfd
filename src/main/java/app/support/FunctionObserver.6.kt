/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value to that function.
 * Equality and hashing use the wrapped function, so two observers around the same function are
 * treated as one.
 */
package app.support

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val callback: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal,
        // whatever its class.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }


    override fun hashCode() = getFunctionDelegate().hashCode()


    override fun getFunctionDelegate(): Function<*> = callback


}
