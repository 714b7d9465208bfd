/*
 * Handles an account-selection result for the prepaid order summary. It clears the view model's
 * loading flag, then either preselects the first available account and stores the response, or
 * reports the result's name as an error.
 */
package app.support

import io.swagger.client.model.AccountSelection
import sa.com.brasafen.ui.fragment.bills.prepaid.ordersummary.PrepaidOrderSummaryViewModel

class AccountSelectionObserver(
    val viewModel:PrepaidOrderSummaryViewModel
) : ResultCallback() {


    override fun onResult(result: Payload?) {
        viewModel.loading.value = false
        if (result != null && result.isValueSet) {
            val selection = result.value as AccountSelection
            selection.availableAccounts?.let {
                if(!it.isEmpty()){
                    // An empty or null account list leaves the selected account unchanged, but the
                    // response is still stored.
                    viewModel.getSelectedAccount().value = selection.availableAccounts.get(0)
                }
            }
            viewModel.setAccountSelectionResponse(selection)

        } else {
            if (result?.name != null) {
                viewModel.error.value = Throwable(result.name)
            }
        }
    }

}
