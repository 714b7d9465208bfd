/*
 * Navigates a NavController to a RouteDestination's route; the interface method casts its
 * argument, so it accepts only RouteDestination.
 */
package app.support

import androidx.navigation.NavController

class NavigateEffectHandler(
    val navController: NavController
) : NavCommand {
    override fun navigate(destination: MarkerInterface2) = navigate(destination as RouteDestination)

    fun navigate(d: RouteDestination) {
        navController.navigate(d.destinationRoute)
    }

}
