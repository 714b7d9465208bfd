/*
 * Passes a ResultCallback payload to StcBillsPrepaidViewModel as a Success status when a value is
 * set, or otherwise as an Error wrapping the payload name.
 */
package app.support

import io.swagger.client.models.Status
import sa.com.brasafen.ui.fragment.bills.StcBillsPrepaidViewModel

class PrepaidServicesObserver(private val viewModel: StcBillsPrepaidViewModel) : ResultCallback() {
    override fun onResult(payload: Payload) {
        if (payload.isValueSet) {
            viewModel.setPrepaidServicesList(Status.Success(payload.value))
        } else payload.name?.let {
            viewModel.setPrepaidServicesList(
                Status.Error<Any>(Throwable(it))
            )
        }
    }
}
