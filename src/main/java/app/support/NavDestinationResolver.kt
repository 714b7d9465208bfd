/*
 * Picks a navigation command for a destination. Route destinations use the secondary controller
 * and detail destinations the primary one. Any other destination, or a missing controller, yields
 * null.
 */
package app.support

import androidx.navigation.NavController

class NavDestinationResolver(
    private val primaryNavController: NavController?,
    private val secondaryNavController: NavController?,
) {

    fun resolveNavigation(destination: MarkerInterface2): NavCommand? =
        when (destination) {
            is RouteDestination -> secondaryNavController?.let { NavigateEffectHandler(it) }
            is DetailDestination -> primaryNavController?.let { NavControllerNavigator(it) }
            else -> null
        }
}
