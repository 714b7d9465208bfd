/*
 * Wraps an untyped one-argument function as a LiveData Observer, with equality and hash taken from
 * the wrapped function so that removal by a new wrapper of the same function works.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver4(private val onChanged: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    // Two observers wrapping the same function are equal.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    /**
     * This delegate drives both `equals` and `hashCode`.
     */
    override fun getFunctionDelegate(): Function<*> {
        return onChanged
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Every value, including null, is passed straight to the wrapped function.
     */
    override fun onChanged(t: Any?) {
        onChanged.invoke(t)
    }
}
