package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the merchant cash-out to the payment success, with the transaction JSON and the
 * status code under the keys the success screen's Args read.
 */
class CashoutNavDirection(status: String, templateId: Int) : NavDirections by DestinationDirections(
    R.id.action_merchantCashout_to_merchantPaymentSuccess, Bundle().apply {
        putString(StringTable.get(29561), status)
        putInt(StringTable.get(29562), templateId)
    })
