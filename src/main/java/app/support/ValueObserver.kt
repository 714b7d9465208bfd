/*
 * LiveData observer that passes each changed value, including null, to its callback.
 */
package app.support

import androidx.lifecycle.Observer

class ValueObserver(private val callback: (Any?)->Unit): Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
