package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the Musaned payment confirmation to the payment success, with the paid amount
 * under the key the success screen's Args read.
 */
object MusanedPaymentConfirmationFragmentDirections {
    fun moneyDetails(finalAmount: Float): NavDirections =
        DestinationDirections(R.id.action_musanedPaymentConfirmation_to_musanedPaymentSuccess, Bundle().apply {
            putFloat(StringTable.decode(52935), finalAmount)
        })
}
