/*
 * Routes back and result events through two optional NavControllers, with the secondary controller
 * tried first.
 */
package app.support

import androidx.navigation.NavController

class NavigationBackHandler(
    private val primaryNavController: NavController?,
    private val secondaryNavController: NavController?
) : ActionCallback {

    private val navigationHelper = NavDestinationResolver(
        primaryNavController,
        secondaryNavController
    )

    override fun onComplete() {
        // A null secondary controller, or a navigateUp that returns false, falls through to the
        // primary controller.
        val handled = secondaryNavController?.navigateUp() ?: false

        if (handled) return

        primaryNavController?.navigateUp()
    }

    override fun onResult(item: MarkerInterface2) {
        // If the resolver returns null, the item is dropped with no navigation.
        navigationHelper.resolveNavigation(item)?.navigate(item)
    }
}
