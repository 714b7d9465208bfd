/*
 * Navigates the held NavController to a DetailDestination's direction; any other destination type
 * throws on the cast.
 */
package app.support

import androidx.navigation.NavController

class NavControllerNavigator(val navController: NavController) : NavCommand {

    override fun navigate(destination: MarkerInterface2) {
        navController.navigate((destination as DetailDestination).direction)
    }
}
