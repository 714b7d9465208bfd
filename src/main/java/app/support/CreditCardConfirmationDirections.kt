package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the credit card account confirmation once the account is created.
 */
object CreditCardConfirmationDirections {
    fun actionAccountCreated(): NavDirections =
        DestinationDirections(R.id.action_creditCardAccountConfirmation_to_addCreditCardSuccess, Bundle())
}
