package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the physical card PIN entry to re-entering the PIN, with the subscription, the
 * product design and the selected plan under the keys the re-entry screen's Args read.
 */
object EnterPinDirections {
    fun create(brasafenCardSubscribe: String, productDesign: String, selectedPlan: String?): NavDirections =
        DestinationDirections(R.id.action_physicalCardEnterPin_to_physicalCardReEnterPin, Bundle().apply {
            putString(StringTable.get(10209), brasafenCardSubscribe)
            putString(StringTable.get(10210), productDesign)
            putString(StringTable.get(10211), selectedPlan)
        })
}
