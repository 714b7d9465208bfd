/*
 * Wraps a lambda as a LiveData Observer. Each onChanged value is passed straight to the lambda,
 * and equality and hashing are based on that lambda.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not just
     * another LambdaObserver.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    /**
     * Called when the data is changed.
     *
     * @param t  The new data
     */
    override fun onChanged(t: Any?) {
        function(t)
    }
}
