/*
 * Handles a customer-accounts result for the ATM cash withdrawal screen. It looks up the account
 * with the given id and shows its balance in the amount view, or leaves the screen when no such
 * account exists.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.qr.AtmCashWithdrawalAmountsFragment

class AtmAccountObserver(
    private val accountId: Int,
    private val cashWithdrawalAmountsFragment: AtmCashWithdrawalAmountsFragment
) : ResultCallback() {
    override fun onResult(result: Payload) {
        // Results without a set value are ignored, and the value is cast unchecked to a list of
        // CustomerAccount.
        if (result.isValueSet) {
            val account : CustomerAccount? = AccountHelper.findAccountById(
                accountId,
                result.value as List<CustomerAccount>
            )
            if (account != null) {
                cashWithdrawalAmountsFragment.binding.formattedAmountView.setAmount(
                    AccountHelper.getBalance2(account)
                )
            } else {
                // If the id matches no account, the user is sent back.
                cashWithdrawalAmountsFragment.requireActivity().onBackPressed()
            }
        }
    }
}
