/*
 * When the callback delivers a value, finds the bill's account among the delivered accounts and
 * tracks an analytics event with the fragment's amount-changed and save-to-beneficiary flags.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.bills.BillFragment

class BillPaymentListener(
    private val fragment: BillFragment,
) : ResultCallback() {
    override fun onResult(payload: Payload) {
        if (payload.isValueSet) {
            val account = AccountHelper.instance.findAccountById(
                fragment.billTransaction.accountId.toInt(),
                payload.value as List<CustomerAccount>
            )

            AnalyticsTracker.onRegistrationPhone()
                .trackTwoFlagsAndString(
                    fragment.amountChanged,
                    fragment.billTransaction.isSaveToBeneficary(),
                    account?.type ?: aHf.a(23978),
                )
        }
    }
}
