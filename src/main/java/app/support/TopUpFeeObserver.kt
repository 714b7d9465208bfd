/*
 * Handles a result holding customer accounts and may reveal the fee button on the confirmation
 * fragment it was built with.
 */
package app.support

import android.view.View
import sa.com.brasafen.ui.fragment.creditcard.CreditCardTopUpConfirmationFragment

class TopUpFeeObserver(private val fragment: CreditCardTopUpConfirmationFragment) : ResultCallback() {
    override fun onResult(payload: Payload) {
        // Unset results change nothing, and this observer never hides the button once it is shown.
        if (payload.isValueSet) {
            if (AccountHelper.instance.isPositiveAmount(fragment.transaction.fees) && AccountHelper.instance.hasLoyaltyAccounts(payload.value as List<io.swagger.client.model.CustomerAccount>)) {
                // The button appears only for a positive fee with loyalty accounts.
                fragment.binding.feeButton.visibility = View.VISIBLE
            }
        }
    }
}
