package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the top-up card selector to entering a new card.
 */
object CreditCardTopupCardSelectorFragmentDirections {
    fun actionCreditCardTopupCardSelectorFragmentToCreditCardTopUpFragment(): NavDirections =
        DestinationDirections(R.id.action_creditCardTopupCardSelector_to_creditCardTopUp, Bundle())
}
