/*
 * Callback that shows the fee button on the remittance confirmation screen. It does so only when
 * the result is set, the transaction fee is positive and the returned accounts include loyalty
 * accounts.
 */
package app.support

import android.view.View
import sa.com.brasafen.ui.international.RemittanceConfirmationFragment

class RemittanceConfirmationListener(private val fragment: RemittanceConfirmationFragment) : ResultCallback() {
    override fun onResult(payload: Payload) {
        if (payload.isValueSet) {
            val accountHelper = AccountHelper.instance
            val transaction = fragment.transaction
            if (accountHelper.isPositiveAmount(transaction.fee)) {
                // This is an unchecked cast; a payload that is not a list of accounts fails here
                // or inside hasLoyaltyAccounts.
                if (accountHelper.hasLoyaltyAccounts(payload.value as List<io.swagger.client.model.CustomerAccount>?)) {
                    // Nothing here ever hides the button, so a failed check leaves its visibility
                    // unchanged.
                    fragment.binding.feeButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
