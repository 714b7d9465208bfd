/*
 * Typed counterpart of CallbackObserver7: an Observer passing each value to a lambda.
 */
package app.support

import androidx.lifecycle.Observer

class  ValueCallbackObserver<T>(private val callback: (T) -> Unit): Observer<T> {
    override fun onChanged(value: T)  = callback.invoke(value)
}
