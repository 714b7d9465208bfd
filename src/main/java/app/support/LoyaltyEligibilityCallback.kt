package app.support

import io.swagger.client.model.CustomerAccount

/**
 * Callback reporting whether any customer account is a loyalty account of the checked type
 */
class LoyaltyEligibilityCallback(private val callback: (Boolean) -> Unit) : ResultCallback() {
    override fun onResult(result: Payload) {
        var hasQitaf = false
        // An unset result reports false. After a match, the loop only ever sets true again.
        if (result.isValueSet) {
            for (account in result.value as List<CustomerAccount>) {
                if (AccountHelper.isLoyaltyType(account.type) &&
                    AccountHelper.isQitafType(account.loyaltyAccountDetail?.getType())
                ) {
                    hasQitaf = true
                }
            }
        }
        callback(hasQitaf)
    }
}
