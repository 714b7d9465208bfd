/*
 * Handles an accounts result for a credit-card top-up confirmation. It keeps the loyalty accounts
 * from the returned list, adds the fragment transaction's fees and tax, and posts both in a
 * SearchCriteria on the default EventBus.
 */
package app.support

import io.swagger.client.model.TopUpCreditCardTransaction

import org.greenrobot.eventbus.EventBus

import sa.com.brasafen.ui.fragment.creditcard.CreditCardTopUpConfirmationFragment

class CreditCardTopUpListener(private val fragment: CreditCardTopUpConfirmationFragment) :
    ResultCallback() {
    override fun onResult(dq: Payload) {
        // When isValueSet is false, no event is posted.
        if (dq.isValueSet) {
            val loyaltyAccount =
                AccountHelper.instance.filterLoyaltyAccounts(dq.value as List<io.swagger.client.model.CustomerAccount>?)
            val transaction: TopUpCreditCardTransaction = fragment.transaction
            val fees = transaction.fees
            val totalAmount = AccountHelper.instance.addAmounts(fees, fragment.transaction.tax)
            EventBus.getDefault().post(SearchCriteria(loyaltyAccount, totalAmount, true))
        }
    }
}
