/*
 * Wraps a lambda as a LiveData Observer. Equality and hashing use the lambda, so two wrappers of
 * one function instance match, for example in removeObserver.
 */
package app.support

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver32(private val handler: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = handler(value)

    override fun getFunctionDelegate(): Function<*> = handler

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
