package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash follow the wrapped function, so two wrappers around the same function instance
 * compare equal, for example when an observer is looked up for removal.
 */
class FunctionObserver31<T>(private val function: (T) -> (Unit)): Observer<T>, FunctionAdapter {
    /**
     * Compares this object with another.
     * Returns whether functionally equal to another observer.
     * @param other Object to compare with this instance.
     * @return True if the other object is a [Observer] that wraps the same function. False otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Delegate equality to the wrapped function
        if (other is Observer<*> && other is FunctionAdapter) return getFunctionDelegate() == other.getFunctionDelegate()
        // Null, or anything that is not both an Observer and a FunctionAdapter, is unequal.
        return false
    }

    /**
     * Gets a function that should be used to determine equality.
     * Instances of [Observer] with the same function delegate will be treated
     * as equal.
     * @return Function used to check equality
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Gets a hashCode of the wrapped function.
     * @return Int
     */
    override fun hashCode(): Int {
        // This hashes the same delegate that equals compares, which keeps hashCode consistent with
        // equals.
        return getFunctionDelegate().hashCode()
    }


    /**
     * Called when the data is changed.
     * @param value The new data
     */
    override fun onChanged(value: T) {
        function(value)
    }

}
