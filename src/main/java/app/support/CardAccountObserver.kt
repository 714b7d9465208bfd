/*
 * Shows the preferred customer account's display name and formatted balance in the subscription
 * fragment's views when a result arrives.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.card.BrasaFenCardSubscriptionFragment

class CardAccountObserver(private val fragment: BrasaFenCardSubscriptionFragment) : ResultCallback() {
    override fun onResult(result: Payload) {
        // Results with no value set, or that arrive when the fragment is no longer alive, are
        // skipped.
        if (result.isValueSet && fragment.isAlive()) {
            val accounts = result.value as List<CustomerAccount>
            val primaryAccount = AccountHelper.instance.findPreferredAccount(accounts)

            // If no preferred account is found, the name text and the amount formatter both get
            // null.
            fragment.binding.accountName.text = primaryAccount?.let {
                AccountHelper.instance.getDisplayName(it)
            }

            val formattedAmount = CurrencyFormatter.formatAmount(
                primaryAccount?.let { AccountHelper.instance.getBalance2(it) },
                true,
                fragment.activity
            )

            AmountFormatter.showAmount(formattedAmount, fragment.binding.amountText)
        }
    }
}
