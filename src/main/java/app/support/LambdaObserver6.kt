/*
 * Adapts a Kotlin function into a LiveData Observer and forwards every value to it unchanged.
 */
package app.support

import androidx.lifecycle.Observer

class LambdaObserver6(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
