package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the car plates list to the add-car-plate screen.
 */
object CarPlatesDirections {
    fun actionToAddCarPlate(): NavDirections =
        DestinationDirections(R.id.action_carPlates_to_addCarPlate, Bundle())
}
