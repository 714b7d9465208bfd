/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code come from the wrapped lambda.
 * Two wrappers around the same lambda instance therefore compare equal.
 */
package app.support

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val callback: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) = callback(t)

    override fun equals(other: Any?) =
        other is Observer<*> &&
        other is FunctionAdapter &&
        functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = callback
}
