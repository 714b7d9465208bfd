/*
 * When a result carries a value, this stores a customer account in the app config and then posts
 * IntHolder(1) on the default EventBus. Results without a value do nothing.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.ui.fragment.qr.AtmCashWithdrawalFragment

class AtmWithdrawalCallback(private val fragment: AtmCashWithdrawalFragment) : ResultCallback() {

    override fun onResult(result: Payload) {
        if (result.isValueSet){
            // For accountId -1 there is no lookup, and a new CustomerAccount with only its type
            // set is stored. Otherwise the result value is cast to a list of accounts and searched
            // by that id.
            if (fragment.accountId == -1) {
                AppConfig.getInstance()
                    .setCustomerAccount(CustomerAccount().type(StringTable.decode(23884)))
            } else {
                AppConfig.getInstance()
                    .setCustomerAccount(
                    AccountHelper
                        .findAccountById(fragment.accountId, result.value as List<CustomerAccount>))
            }

            // This is posted only after the account has been stored.
            EventBus.getDefault().post(IntHolder(1))
        }
    }


}
