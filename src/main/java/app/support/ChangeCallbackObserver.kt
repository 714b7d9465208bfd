/*
 * Adapts a Kotlin lambda to a LiveData Observer that forwards each value to it; equality and
 * hashing follow the wrapped lambda, so two wrappers of the same lambda compare equal.
 */
package app.support

class ChangeCallbackObserver(
        private val callback: kotlin.Function1<kotlin.Any?, kotlin.Unit>): androidx.lifecycle.Observer<kotlin.Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = callback

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
