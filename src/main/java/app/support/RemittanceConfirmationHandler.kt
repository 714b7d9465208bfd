/*
 * When a result carries a value, posts a SearchCriteria to the default EventBus. The criteria hold
 * the accounts after AccountHelper.filterLoyaltyAccounts, the sum addAmounts gives for the
 * transaction's fee and vat, and true.
 */
package app.support

import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.ui.international.RemittanceConfirmationFragment

class RemittanceConfirmationHandler(
    private val fragment: RemittanceConfirmationFragment
) : ResultCallback() {
    override fun onResult(dq: Payload) {
        // A result without a set value posts nothing.
        if (!dq.isValueSet) return

        val totalCost = AccountHelper.addAmounts(fragment.transaction.fee, fragment.transaction.vat)
        EventBus.getDefault().post(
            SearchCriteria(
                AccountHelper.filterLoyaltyAccounts(dq.value as List<io.swagger.client.model.CustomerAccount>?),
                totalCost,
                true
            )
        )
    }
}
