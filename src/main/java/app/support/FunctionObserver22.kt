/*
 * Adapts a plain function into a LiveData Observer that calls it with every changed value.
 */
package app.support

import androidx.lifecycle.Observer

class FunctionObserver22(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) { callback(value) }

}
