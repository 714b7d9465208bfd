/*
 * Wraps a customer's accounts and payments and derives loyalty facts from them; AccountHelper's
 * loyalty-type test picks the accounts that count, and the payment total joins payments to those
 * accounts by id.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.PaymentAccount

class AccountSummary(
    private val accounts: List<CustomerAccount>,
    val payments: List<PaymentAccount>,
    val enabled: Boolean
) {

    fun hasLoyaltyAccount(): Boolean = accounts.any {
        AccountHelper.isLoyaltyType(it.type)
    }

    fun getFirstAccountOrNull(): CustomerAccount? = accounts.firstOrNull()

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    fun getFirstAccount(): CustomerAccount = accounts[0]

    fun getLoyaltyTierName(): String {
        for (account in accounts) {
            if (AccountHelper.isLoyaltyType(account.type)) {
                if (AccountHelper.instance.isQitafType(account.loyaltyAccountDetail.type)) {
                    return account.loyaltyAccountDetail.qitafDetail.tierName
                }
            }
        }
        // Fallback when no loyalty account passes the Qitaf check, including when the list is
        // empty.
        return StringTable.decode(38110)
    }

    fun getTotalPaymentAmount(): String {
        var amount = 0.0
        accounts.forEach { customerAccount ->
            if (AccountHelper.isLoyaltyType(customerAccount.type)) {
                payments.forEach { paymentAccount ->
                    if (paymentAccount.accountId == customerAccount.id) {
                        amount += paymentAccount.amount!!.toDouble()
                    }
                }
            }
        }
        // Formatted by Double.toString: matching payments of 10 and 5.5 give "15.5", and no match
        // gives "0.0".
        return amount.toString()
    }
}
