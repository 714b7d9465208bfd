/*
 * Handles a remove-saved-account result: it clears loading, and on success it records the removed
 * index and signals removal. Otherwise it reports an error built from the result's name.
 */
package app.support

import sa.com.brasafen.ui.fragment.bills.StcBillsPrepaidViewModel

class RemoveSavedAccountObserver(
    private val viewModel: StcBillsPrepaidViewModel,
    private val accountIndex: Int
) : ResultCallback() {
    override fun onResult(result: Payload) {
        viewModel.loading.value = false
        if (result.isValueSet) {
            // Set the removed account index
            viewModel.removedAccountIndex = accountIndex
            viewModel.removeSavedAccountLiveData.value = true
        }
        else {
            // A failed result with a null name leaves the error value unchanged.
            if (result.name != null) {
                viewModel.error.value = Throwable(result.name)
            }
        }
    }
}
