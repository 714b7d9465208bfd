/*
 * Forwards a result payload to the view model's saved-accounts list. A set value becomes a
 * Success. Failing that, a non-null name becomes an Error whose Throwable message is that name.
 * Otherwise nothing is sent.
 */
package app.support

import io.swagger.client.models.Status
import sa.com.brasafen.ui.fragment.bills.StcBillsPrepaidViewModel

class SavedAccountsResultCallback(private val viewModel: StcBillsPrepaidViewModel) :
    ResultCallback() {
    override fun onResult(payload: Payload) {
        if (payload.isValueSet) {
            viewModel.setSavedAccountsList(
                Status.Success(data = payload.value)
            )
        } else if (payload.name != null) {
            viewModel.setSavedAccountsList(Status.Error<Any?>(error = Throwable(payload.name)))
        }
    }
}
