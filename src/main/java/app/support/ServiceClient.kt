package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions ClientFactory builds from the digital card active-subscription selector to the name
 * on card, with the subscription request, the product design and the chosen subscription under
 * the keys the name-on-card screen's Args read.
 */
class ServiceClient(
    brasafenCardSubscribe: String,
    productDesign: String,
    selectedPlan: String?
) : NavDirections by DestinationDirections(
    R.id.action_digitalCardActiveSubscriptions_to_digitalCardNameOnCard, Bundle().apply {
        putString(StringTable.get(34858), brasafenCardSubscribe)
        putString(StringTable.get(34859), productDesign)
        putString(StringTable.get(34860), selectedPlan)
    })
