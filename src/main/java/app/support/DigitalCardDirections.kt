package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the digital card product selector: to the material fee, straight on to the name on
 * card with the plan already set, or to the plan selection, under the keys the targets' Args read.
 */
object DigitalCardDirections {
    fun toFee(brasafenCardSubscribe: String, productDesign: String, fee: String): NavDirections =
        DestinationDirections(R.id.action_digitalCardProductSelector_to_digitalCardMaterialFee, Bundle().apply {
            putString(StringTable.decode(36792), brasafenCardSubscribe)
            putString(StringTable.decode(36793), productDesign)
            putString(StringTable.decode(36794), fee)
        })

    fun toSelectedPlan(brasafenCardSubscribe: String, productDesign: String, selectedPlan: String?): NavDirections =
        DestinationDirections(R.id.action_digitalCardProductSelector_to_digitalCardNameOnCard, Bundle().apply {
            putString(StringTable.get(34858), brasafenCardSubscribe)
            putString(StringTable.get(34859), productDesign)
            putString(StringTable.get(34860), selectedPlan)
        })

    fun toPlanSelection(availablePlans: String, brasafenCardSubscribe: String, productDesign: String): NavDirections =
        DestinationDirections(R.id.action_digitalCardProductSelector_to_digitalCardPlanSelector, Bundle().apply {
            putString(StringTable.decode(50095), availablePlans)
            putString(StringTable.decode(50097), brasafenCardSubscribe)
            putString(StringTable.decode(50096), productDesign)
        })
}
