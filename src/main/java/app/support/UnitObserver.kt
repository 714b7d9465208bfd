/*
 * Adapts a plain lambda into a LiveData Observer that forwards each value.
 */
package app.support

import androidx.lifecycle.Observer

class UnitObserver<T>(private val callback: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        callback.invoke(t)
    }
}
