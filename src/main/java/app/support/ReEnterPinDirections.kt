package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the card PIN change re-entry once the new PIN is set.
 */
object ReEnterPinDirections {
    fun createActionOnly(): NavDirections =
        DestinationDirections(R.id.action_changePinReEnterPin_to_done, Bundle())
}
