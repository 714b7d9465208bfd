/*
 * Wraps a lambda as a LiveData Observer, passing every changed value to it.
 */
package app.support

import androidx.lifecycle.Observer

class ValueObserver<T>(private val callback: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        callback(t)
    }
}
