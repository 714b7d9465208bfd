/*
 * Fills the ATM withdrawal confirm screen's account fields from an accounts result. It finds the
 * account whose id matches the fragment's QR data and shows that account's name and title. It
 * hides the selected-account text when the result has no value or no account matches.
 */
package app.support

import android.view.View
import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.qr.AtmCashWithdrawalConfirmFragment

class AtmAccountSelectionCallback(private val fragment: AtmCashWithdrawalConfirmFragment) : ResultCallback() {
    override fun onResult(result: Payload) {
        if (result.isValueSet) {
            val accounts = result.value as List<CustomerAccount>
            val account = AccountHelper.instance.findAccountById(fragment.atmqr.getAccountId().toInt(), accounts)
            if (account != null) {
                // Accounts that pass isAccountType show a fixed message in place of their alias.
                fragment.binding.accountNameText.setValue(if (AccountHelper.instance.isAccountType(account.type)) InitMessages.getInstance().getString(StringDecoder.decode(66727)) else account.alias)
                fragment.binding.selectedAccountText.visibility = View.VISIBLE
                fragment.binding.selectedAccountText.setValue(AccountHelper.instance.getAccountTitle(account, fragment.getActivity()))
            } else {
                fragment.binding.selectedAccountText.visibility = View.GONE
            }
        } else {
            fragment.binding.selectedAccountText.visibility = View.GONE
        }
    }
}
