package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the physical card PIN re-entry to the delivery address, with the subscription, the
 * product design and the selected plan under the keys the delivery address screen's Args read.
 */
object PhysicalBrasaFenCardReEnterPinFragmentDirections {
    fun navigateToPhysicalRefAndPlansScreen(brasafenCardSubscribe: String, productDesign: String, selectedPlan: String?): NavDirections =
        DestinationDirections(R.id.action_physicalCardReEnterPin_to_physicalCardDeliveryAddress, Bundle().apply {
            putString(StringTable.get(28642), brasafenCardSubscribe)
            putString(StringTable.get(28643), productDesign)
            putString(StringTable.get(28644), selectedPlan)
        })
}
