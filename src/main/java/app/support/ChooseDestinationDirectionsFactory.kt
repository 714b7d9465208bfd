package app.support

import androidx.navigation.NavDirections

/**
 * Directions from the digital card PIN entry to re-entering the PIN: the subscription, the product
 * design and the selected plan, carried by ChooseDestinationDirections.
 */
object ChooseDestinationDirectionsFactory {
    fun create(brasafenCardSubscribe: String, productDesign: String, selectedPlan: String?): NavDirections =
        ChooseDestinationDirections(brasafenCardSubscribe, productDesign, selectedPlan)
}
