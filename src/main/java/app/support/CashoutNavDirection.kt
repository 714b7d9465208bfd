package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the merchant cash-out to the payment success, with the transaction JSON and the
 * status code under the keys the success screen's Args read.
 */
class CashoutNavDirection(private val status: String, private val templateId: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.action_merchantCashout_to_merchantPaymentSuccess

    override val arguments: Bundle
        get() = Bundle().apply {
            putString(StringTable.get(29561), status)
            putInt(StringTable.get(29562), templateId)
        }
}
