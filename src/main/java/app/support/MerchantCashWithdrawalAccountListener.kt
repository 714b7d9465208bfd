/*
 * When the account list result arrives, stores in AppConfig the customer account that the
 * fragment's accountId points to, then posts IntHolder(3) on the default EventBus.
 */
package app.support

import io.swagger.client.model.CustomerAccount
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.ui.fragment.qr.MerchantCashWithdrawalFragment

class MerchantCashWithdrawalAccountListener(private val fragment: MerchantCashWithdrawalFragment) : ResultCallback() {

    override fun onResult(result: Payload) {
        if (result.isValueSet) {
            // An accountId of -1 skips the lookup and stores a new CustomerAccount whose only set
            // field is the aHf.a(73081) type.
            if (fragment.accountId == -1) {
                val customerAccount = CustomerAccount()
                customerAccount.type(aHf.a(73081))

                AppConfig.getInstance().setCustomerAccount(customerAccount)
            } else AppConfig.getInstance().setCustomerAccount(AccountHelper.findAccountById(fragment.accountId, result.value as List<CustomerAccount>))
            // The event is posted in both branches, after the account has been stored.
            EventBus.getDefault().post(IntHolder(3))
        }
    }
}
