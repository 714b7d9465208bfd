package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the business payment confirmation to its success, with the result JSON under
 * the key the success screen's Args read.
 */
object BusinessPaymentResultDirections {
    fun toResultScreen(result: String): NavDirections =
        DestinationDirections(R.id.action_businessPaymentConfirmation_to_businessPaymentSuccess, Bundle().apply {
            putString(StringTable.decode(6899), result)
        })
}
