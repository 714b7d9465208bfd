/*
 * Once the result has a value, moves the wallet pager to the default account and records its id as
 * the last focused one.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.WalletFragment

class WalletAccountSubscriber(private val fragment: WalletFragment):ResultCallback() {
    override fun onResult(accounts: Payload) {
        if(accounts.isValueSet) {
            //set up correct pager position / focused account
            val defaultAccount =
                    AccountHelper.instance.getDefaultAccount((accounts.value as List<CustomerAccount>))
            // Takes the first account whose id equals the default's; with no match the pager
            // position stays as it was.
            for (i in (accounts.value as List<CustomerAccount>).indices) {
                if ((accounts.value as List<CustomerAccount>)[i].id == defaultAccount?.id) {
                    fragment.currentPagerPosition = i
                    fragment.binding.viewPager.currentItem = i
                    break
                }
            }

            // Runs even without a match, storing null when there is no default account.
            AppConfig.getInstance().setWalletLastFocusedAccountId(defaultAccount?.id ?: null)
        }
    }
}
