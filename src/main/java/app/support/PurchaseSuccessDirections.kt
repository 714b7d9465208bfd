package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the marketplace purchase success screen once the user is done.
 */
object PurchaseSuccessDirections {
    fun actionDone(): NavDirections =
        DestinationDirections(R.id.action_purchaseSuccess_to_done, Bundle())
}
