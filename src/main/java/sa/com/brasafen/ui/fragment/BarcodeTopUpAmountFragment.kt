/*
 * Reuses the top-up amount screen for barcode top-ups. On continue it keeps the entered amount and
 * shows progress, then waits for a BarcodeResult event on the main thread. That event either opens
 * the barcode screen, passing the barcode data as JSON plus the cleaned amount, or shows an error.
 */
package sa.com.brasafen.ui.fragment

import app.support.Analytics
import app.support.BarcodeResult
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.BarcodeTopUpAmountDirections
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BarcodeTopUpAmountFragment : TopUpAmountFragment() {
    private var amount: String? = null
    override fun onContinueClicked(amount: String?) {
        this.amount = amount
        showProgress(true)
        Analytics.getInstance().deleteByKey(amount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGenerateBarcodeResponseEvent(event: BarcodeResult) {
        showProgress(false)
        if (event.data != null) {
            navController.navigate(BarcodeTopUpAmountDirections.create(
                    JsonUtils.toJson(event.data),
                    CurrencyFormatter.cleanAmountString(amount)))
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }
}
