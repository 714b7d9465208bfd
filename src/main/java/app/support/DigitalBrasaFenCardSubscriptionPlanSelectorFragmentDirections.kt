package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the digital card plan selector: on to the name on card with the chosen plan, or
 * to choosing among the customer's active subscriptions, under the keys the targets' Args read.
 */
object DigitalBrasaFenCardSubscriptionPlanSelectorFragmentDirections {
    fun actionSubscriptionPlansFragmentToFragmentCardType2ReadyFragment(brasafenCardSubscribe: String, productDesign: String, selectedPlan: String?): NavDirections =
        DestinationDirections(R.id.action_digitalCardPlanSelector_to_digitalCardNameOnCard, Bundle().apply {
            putString(StringTable.get(34858), brasafenCardSubscribe)
            putString(StringTable.get(34859), productDesign)
            putString(StringTable.get(34860), selectedPlan)
        })

    fun actionSubscriptionPlansFragmentToFragmentActiveSubscriptionsFragmentToWaiver(brasafenCardSubscribe: String, productDesign: String, subscriptions: String): NavDirections =
        DestinationDirections(R.id.action_digitalCardPlanSelector_to_digitalCardActiveSubscriptions, Bundle().apply {
            putString(StringTable.decode(54222), brasafenCardSubscribe)
            putString(StringTable.decode(54223), productDesign)
            putString(StringTable.decode(54224), subscriptions)
        })
}
