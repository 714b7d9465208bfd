package app.support

import androidx.lifecycle.Observer

/**
 * Adapts a function to an [Observer].
 */
class FunctionObserverAdapter<T>(
    private val delegate: (T) -> Unit
) : Observer<T> {
    /**
     * Forwards every value unchanged, including null when T allows it.
     */
    override fun onChanged(t: T) {
        delegate(t)
    }
}
