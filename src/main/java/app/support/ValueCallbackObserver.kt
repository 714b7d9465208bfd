package app.support

import androidx.lifecycle.Observer

/**
 * Passes every change, including null, straight to callback.
 */
class  ValueCallbackObserver(private val callback: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(value: Any?)  = callback.invoke(value)
}
