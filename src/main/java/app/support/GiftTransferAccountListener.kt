package app.support

import sa.com.brasafen.ui.fragment.gift.GiftTransferConfirmationFragment

class GiftTransferAccountListener(private val fragment: GiftTransferConfirmationFragment) : ResultCallback<Payload>() {

    override fun onResult(result: Payload) {
        if (result.valueSet) {
            val account = AccountHelper.findAccountById(fragment.giftTransaction.accountId.toInt(), result.value)
            // When no account matches the id, a fixed fallback type is tracked, so tracking still
            // happens whenever a value is set.
            val accountType = account?.type ?: aHf.a(46796)

            AnalyticsTracker.getInstance().trackGiftTransaction(fragment.giftTransaction, accountType)
        }
    }
}
