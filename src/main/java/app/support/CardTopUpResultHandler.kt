/*
 * When the payload has a value, treats it as a list of customer accounts. It finds the account
 * matching the confirmation fragment's transaction account id and passes that account to analytics
 * tracking. An empty payload does nothing.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.creditcard.CreditCardTopUpConfirmationFragment

class CardTopUpResultHandler(private val fragment: CreditCardTopUpConfirmationFragment) :
    ResultCallback() {
    override fun onResult(response: Payload) {
        if (response.isValueSet()) {
            val transaction = fragment.transaction
            val accountId = transaction.accountId.toInt()
            @Suppress("UNCHECKED_CAST")
            val list = response.value as List<CustomerAccount>
            val account = AccountHelper.findAccountById(accountId, list)
            AnalyticsTracker.onRegistrationPhone().trackCustomerAccount(account)
        }
    }
}
