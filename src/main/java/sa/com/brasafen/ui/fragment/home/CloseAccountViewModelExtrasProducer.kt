/*
 * Supplies creation extras for building the close-account view model. A producer passed by the
 * caller is used first; if it is absent or returns null, the defaults of the owner held in
 * ownerDelegate are used.
 */
package sa.com.brasafen.ui.fragment.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CloseAccountViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let {
            // An owner that does not implement HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty rather than null.
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}
