package app.support

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

/** Navigates a fragment's (or a given) NavController along directions, with options or extras. */
object NavigationHelper {
    @JvmStatic
    fun navigate(
        fragment: Fragment,
        directions: NavDirections,
        navOptions: NavOptions? = null,
        extras: Navigator.Extras? = null
    ) = navigate(fragment.findNavController(), directions, navOptions, extras)

    @JvmStatic
    fun navigate(
        navController: NavController,
        directions: NavDirections,
        navOptions: NavOptions? = null,
        extras: Navigator.Extras? = null
    ) {
        if (extras != null) {
            navController.navigate(directions.actionId, directions.arguments, navOptions, extras)
        } else {
            navController.navigate(directions, navOptions)
        }
    }
}
