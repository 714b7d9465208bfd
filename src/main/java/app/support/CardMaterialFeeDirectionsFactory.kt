package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the physical card material fee to the name on card, with the subscription, the
 * product design and the chosen fee under the keys the name-on-card screen's Args read.
 */
object CardMaterialFeeDirectionsFactory {
    fun actionContinue(brasafenCardSubscribe: String, productDesign: String, selectedPlan: String?): NavDirections =
        DestinationDirections(R.id.action_physicalCardMaterialFee_to_physicalCardNameOnCard, Bundle().apply {
            putString(StringTable.get(34858), brasafenCardSubscribe)
            putString(StringTable.get(34859), productDesign)
            putString(StringTable.get(34860), selectedPlan)
        })
}
