/*
 * Wraps a function as a LiveData Observer and passes every change to it. Two wrappers count as
 * equal, and hash alike, whenever they hold the same function.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val onChanged: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = onChanged.invoke(value)

    override fun getFunctionDelegate(): Function<*> = onChanged

    // two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            // An object that is not both an Observer and a FunctionAdapter is never equal to this
            // wrapper.
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
