/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each change to it, with equality
 * and hashing based on the wrapped function.
 */
package app.support

import androidx.lifecycle.Observer

class LambdaObserver5<T>(private val function: (T) -> Unit) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Any observer that is also a FunctionAdapter with an equal delegate counts as equal, so a new
     * wrapper around the same function matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
