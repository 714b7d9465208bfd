package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the Qitaf success screen once the user is done.
 */
object SuccessDirections {
    fun doneDirections(): NavDirections =
        DestinationDirections(R.id.action_qitafSuccess_to_done, Bundle())
}
