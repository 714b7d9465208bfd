package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the business payments list to sending the payment, with the inquired
 * transaction JSON under the key the send screen's Args read.
 */
object NonNullStringDirectionsFactory {
    fun create(transaction: String): NavDirections =
        DestinationDirections(R.id.action_businessPayments_to_businessPaymentSendMoney, Bundle().apply {
            putString(StringTable.decode(80388), transaction)
        })
}
