/*
 * Copies shared account categories from a set result into the selector, selects them all, then
 * reloads its page.
 */
package app.support

import io.swagger.client.model.CustomerInit
import sa.com.brasafen.ui.fragment.panel.AccountTypeSelectorFragment

class AccountTypeObserver(private val accountTypeFragment: AccountTypeSelectorFragment) :
    ResultCallback() {
    override fun onResult(payload: Payload) {
        if (payload.isValueSet) {
            // Skipped unless the fragment is attached and not being removed.
            accountTypeFragment.takeIf { it.isAdded && !it.isRemoving }?.also {
                accountTypeFragment.sharedAccountCategories = (payload.value as CustomerInit).sharedAccountCategories
                accountTypeFragment.selectAllCategories()
                accountTypeFragment.loadPage()
            }
        }
    }
}
