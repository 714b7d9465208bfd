/*
 * Adapts a Kotlin function into a LiveData Observer that hands each new value straight to the
 * wrapped block. Equality and hashing both follow that block.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver<T>(private val block: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        block.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = block

    // two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the wrapped block, so equal adapters always share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
