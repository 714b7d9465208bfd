package app.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observer that will be triggered once and then be removed.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, onChanged: (t: T) -> Unit) {
    lateinit var once: Observer<T>
    once = Observer<T> { observer ->
        if (observer != null) {
            onChanged(observer)
        }
        // Removes only this observer, not the owner's other observers of this LiveData.
        removeObserver(once)
    }
    observe(owner, once)
}
