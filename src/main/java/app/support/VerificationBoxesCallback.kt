/*
 * Rebuilds the fragment's verification option list from a Customer result, only while the fragment
 * is added and the payload holds a value; otherwise nothing changes.
 */
package app.support

import io.swagger.client.model.Customer
import sa.com.brasafen.ui.fragment.IDVerificationOptionsFragment

class VerificationBoxesCallback(private val fragment: IDVerificationOptionsFragment) : ResultCallback() {
    override fun onResult(payload: Payload) {
        if (fragment.isAdded && payload.isValueSet) {
            // Clearing before adding replaces earlier boxes, so repeated results do not pile up
            // duplicates.
            fragment.boxes.clear()
            val customer = payload.value as Customer
            fragment.boxes.addAll(customer.verificationBoxes)

            fragment.binding.recyclerView.adapter = VerificationOptionAdapter(
                fragment.boxes,
                fragment::onItemClicked,
                CurrencyFormatter.formatAmount((payload.value as Customer).maximumLimit, true, fragment.requireActivity())
            )
        }
    }
}
