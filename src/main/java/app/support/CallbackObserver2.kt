/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each changed value to it, and makes
 * equality and hashing follow the wrapped lambda.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver2(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Exposing the lambda through FunctionAdapter lets equals compare two wrappers by it.
     */
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    // Two observers are equal when they wrap the same callback
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashing the lambda keeps hash codes equal for wrappers that equals treats as equal.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
