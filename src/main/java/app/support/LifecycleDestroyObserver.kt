/*
 * When the owner is destroyed, runs the optional callback first and then clears the holder's value
 * by assigning null.
 */
package app.support

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDestroyObserver(
        val onDestroyCallback: (() -> Unit)?,
        val holder: FragmentLifecycleProperty<*>
) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
                onDestroyCallback?.invoke()
                assignValue(holder = holder, value = null)
        }
}
