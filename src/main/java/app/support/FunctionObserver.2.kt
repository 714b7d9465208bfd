/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow that lambda, so two
 * wrappers around the same function count as the same observer.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so a plain Observer running the same code is never equal
        // to this one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        callback.invoke(value)
    }
}
