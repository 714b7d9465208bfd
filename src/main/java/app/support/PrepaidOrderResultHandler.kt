/*
 * Applies one Payload result to the prepaid order summary view model. Loading is cleared first in
 * every case; then the first matching branch sets success, a false result, or an error.
 */
package app.support

import sa.com.brasafen.ui.fragment.bills.prepaid.ordersummary.PrepaidOrderSummaryViewModel

class PrepaidOrderResultHandler(
    private val viewModel: PrepaidOrderSummaryViewModel
) : ResultCallback() {
    override fun onResult(response: Payload?) {
        viewModel.loading.value = false
        when {
            response == null -> {
                // No response: only the loading flag is reset
            }

            response.isValueSet -> {
                // Order submitted successfully
                viewModel.submitRequestLiveData.value = true
            }

            // Reached only when isValueSet is false, so a payload with index 500 and isValueSet
            // true still reports success.
            response.index == 500 -> {
                viewModel.submitRequestLiveData.value = false
            }

            !response.name.isNullOrBlank() -> {
                // Error message received
                viewModel.error.value = Throwable(response.name)
            }
        }
    }
}
