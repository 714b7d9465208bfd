/*
 * When the result holds a value, treats it as the customer's account list, finds the account
 * matching the transaction's challenge account id, and reports the business payment name plus that
 * account's type, or a table string when none matches.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.businesspayment.BusinessPaymentConfirmationFragment

class BusinessPaymentResultCallback(private val fragment: BusinessPaymentConfirmationFragment) :
    ResultCallback() {
    override fun onResult(result: Payload) {
        if (result.isValueSet) {
            val challengeAccountId = fragment.transaction.challengeAccountId.toInt()
            val accounts = result.value as List<CustomerAccount>
            val account = AccountHelper.instance.findAccountById(challengeAccountId, accounts)
            AnalyticsTracker.instance.trackTwoStrings(
                fragment.transaction.businessPayment.name,
                account?.type ?: StringTable.decode(34693)
            )
        }
    }
}
