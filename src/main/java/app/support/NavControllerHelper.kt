package app.support

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController

/**
 * Remembers a compose nav controller for the given navigators and pairs it
 * with the nav controller found for the Fragment.
 *
 * @param fragment    The host Fragment (used to resolve its [findNavController]).
 * @param navigators  Navigators registered with the remembered compose nav controller.
 */
@Composable
fun rememberNavigator(
    fragment: Fragment,
    vararg navigators: Navigator<out NavDestination>
): NavigationRouter {
    // The compose controller is remembered across recompositions, while the fragment controller is
    // looked up again on every call.
    val composeNavController = rememberNavController(*navigators)
    // findNavController throws IllegalStateException when the fragment has no NavController.
    val fragmentNavController = fragment.findNavController()
    return NavigationRouter(
        navHostController = composeNavController,
        controller = fragmentNavController
    )
}
