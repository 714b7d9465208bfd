/*
 * Turns an account-list result from bulk bill payment confirmation into an analytics event
 * carrying the number of bills and the type of the paying account.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.bills.BulkBillPaymentConfirmationFragment

class BulkBillPaymentCallback(
    private val confirmationFragment: BulkBillPaymentConfirmationFragment
) : ResultCallback() {

    override fun onResult(payload: Payload) {
        // Unset payloads send nothing; the unchecked cast below assumes the value is a list of
        // CustomerAccount.
        if (payload.isValueSet) {
            // Find selected account to get account type
            val selectedAccount = AccountHelper.instance.findAccountById(
                confirmationFragment.bulkBillTransaction!!.accountId.toInt(),
                (payload.value as List<CustomerAccount>)
            )
            // If no account matches the transaction's id, a fallback string from StringTable is
            // sent in place of the type.
            AnalyticsTracker.onRegistrationPhone().trackIdAndName(
                confirmationFragment.bulkBillTransaction!!.billTransactions.size,
                selectedAccount?.type ?: StringTable.decode(28812)
            )
        }
    }
}
