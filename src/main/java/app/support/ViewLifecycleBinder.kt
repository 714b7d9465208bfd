/*
 * Ties an action to the destruction of a fragment's view. When the observed lifecycle is created,
 * it watches the fragment's view lifecycle owner LiveData. For each non-null owner, it attaches a
 * LifecycleDestroyObserver carrying the callback and the property. onDestroy must run to undo
 * observeForever, because that registration is not tied to any lifecycle.
 */
package app.support

import androidx.lifecycle.DefaultLifecycleObserver

class ViewLifecycleBinder(
    private val onViewDestroyed: (() -> Unit)?,
    private val host: FragmentLifecycleProperty<*>
) : DefaultLifecycleObserver {

    private val viewLifecycleObserver =
        androidx.lifecycle.Observer<androidx.lifecycle.LifecycleOwner?> {
            observeViewLifecycle(onViewDestroyed, host, it)
        }

    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
        // observeForever receives owners even while the fragment is stopped, so every new view
        // gets its observer.
        host.fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleObserver)
    }

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        // Without this removal, the observer and the fragment it references would stay registered
        // on the LiveData.
        host.fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleObserver)
    }

    companion object {
        private fun observeViewLifecycle(
            onViewDestroyed: (() -> Unit)?,
            fragmentProperty: FragmentLifecycleProperty<*>,
            vlo: androidx.lifecycle.LifecycleOwner?
        ) {
            // A null owner means no view exists, for example after onDestroyView, so there is
            // nothing to attach to.
            if (vlo == null) return
                vlo.lifecycle.addObserver(
                    LifecycleDestroyObserver(onViewDestroyed, fragmentProperty)
                )
        }
    }
}
