/*
 * Adapts a plain function to a LiveData Observer and forwards every value unchanged.
 */
package app.support

import androidx.lifecycle.Observer

class FunctionObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
