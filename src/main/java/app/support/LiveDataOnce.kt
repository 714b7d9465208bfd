package app.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observer that will be triggered once and then be removed.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, onChanged: (t: T) -> Unit) {
    val observer = Observer<T> { observer ->
        if (observer != null) {
            onChanged(observer)
        }
        // Removes every observer registered for this owner, not only this one.
        removeObservers(owner)
    }
    observe(owner, observer)
}
