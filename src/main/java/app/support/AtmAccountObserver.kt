package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.qr.AtmCashWithdrawalAmountsFragment

class AtmAccountObserver(
    private val accountId: Int,
    private val cashWithdrawalAmountsFragment: AtmCashWithdrawalAmountsFragment
) : ResultCallback() {
    override fun onAccountResult(result: ValueResult) {
        // A result with no value set is ignored.
        if (result.isValueSet) {
            // The cast is unchecked, so the value must hold CustomerAccount items.
            val account : CustomerAccount? = AccountUtils.findAccountById(
                accountId,
                result.value as List<CustomerAccount>
            )
            if (account != null) {
                cashWithdrawalAmountsFragment.binding.formattedAmountView.setAmount(
                    AccountUtils.getBalance(account)
                )
            } else {
                // If the account is not in the list, the screen is left instead of showing a
                // balance.
                cashWithdrawalAmountsFragment.requireActivity().onBackPressed()
            }
        }
    }
}
