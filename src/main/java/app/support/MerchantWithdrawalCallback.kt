package app.support

import io.swagger.client.model.CustomerAccount
import sa.com.brasafen.ui.fragment.qr.MerchantCashWithdrawalFragment

/**
 * Handles the account-list result for a merchant cash withdrawal. It finds the fragment's
 * accountId in the returned accounts, then asks QrService to create the QR from fragment.qrText,
 * that account and accountProvider.second.
 */
internal class MerchantWithdrawalCallback(
        private val fragment: MerchantCashWithdrawalFragment,
        private val accountProvider: QRScannedEvent
) : ResultCallback() {
    override fun onResult(response: Payload) {
        // A payload without a value is ignored and no QR is created.
        if (response.isValueSet) {
            QrService.getInstance().createQr(
                    fragment.qrText,
                    AccountHelper.instance.findAccountById(
                            fragment.accountId,
                            response.value as List<CustomerAccount>
                    ),
                    accountProvider.second)
        }
    }
}
