/*
 * Adapts a plain function to a LiveData Observer, passing each changed value straight through.
 */
package app.support

import androidx.lifecycle.Observer

class FunctionObserverAdapter2(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
