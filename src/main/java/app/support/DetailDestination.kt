package app.support

import androidx.navigation.NavDirections

/**
 * Adds a directions accessor to MarkerInterface2: a destination the primary nav controller reaches
 * through its own NavDirections.
 */
interface DetailDestination : MarkerInterface2 {
    /**
     * The directions to navigate with.
     */
    val direction: NavDirections
}
