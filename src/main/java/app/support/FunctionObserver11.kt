package app.support

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver11<T>
(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    /**
     * Returns the wrapped Function1 instance.
     */
    override fun getFunctionDelegate(): Function<*>  = function

    /**
     * Passes each emitted value straight to the wrapped function.
     */
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Checks whether other object is equal to this
     * Two observers are equal if their wrapped functions are equal
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function, as equals compares it, so wrappers of one function behave as
     * one key.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
