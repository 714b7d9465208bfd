/*
 * When the account list result arrives, finds the gift transaction's account and sends the
 * transaction to AnalyticsTracker together with that account's type.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.gift.GiftTransferConfirmationFragment

class GiftTransferAccountListener(private val fragment: GiftTransferConfirmationFragment) : ResultCallback() {

    override fun onResult(result: Payload) {
        if (result.isValueSet) {
            // accountId is converted with toInt before the lookup. If no account matches, the
            // aHf.a(46796) type is used.
            val account = AccountHelper.findAccountById(fragment.giftTransaction.accountId.toInt(), result.value as List<CustomerAccount>)
            val accountType = account?.type ?: aHf.a(46796)

            AnalyticsTracker.getInstance().trackGiftTransaction(fragment.giftTransaction, accountType)
        }
    }
}
