package app.support

import io.swagger.client.model.CustomerInit
import sa.com.brasafen.ui.fragment.sharedaccount.AddSharedAccountFragment

/**
 * Fills the shared account screen's categories from the customer init, selects them all and
 * builds the page, as AccountTypeObserver does for the account type selector.
 */
class SharedAccountResultListener(private val fragment: AddSharedAccountFragment) : ResultCallback() {
    override fun onResult(payload: Payload) {
        if (payload.isValueSet) {
            // Results arriving while the fragment is detached or being removed are dropped.
            fragment.takeIf { it.isAdded && !it.isRemoving }?.also {
                fragment.sharedAccountCategories = (payload.value as CustomerInit).sharedAccountCategories
                fragment.selectAllCategories()
                fragment.loadPage()
            }
        }
    }
}
