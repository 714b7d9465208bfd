/*
 * A generic LiveData Observer that forwards each value to a wrapped lambda; it equals any Observer
 * that is also a FunctionAdapter around the same lambda, and hashes by that lambda.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: T) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
