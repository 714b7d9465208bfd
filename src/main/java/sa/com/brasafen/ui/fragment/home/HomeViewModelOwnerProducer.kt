/*
 * Adapts an owner lambda to Function0. The lambda is re-run on each invoke, and nothing is cached.
 */
package sa.com.brasafen.ui.fragment.home

import androidx.lifecycle.ViewModelStoreOwner

private class HomeViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
