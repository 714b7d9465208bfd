/*
 * Builds the Compose content for the trust-device navigation destination. It reads the start route
 * from the fragment's arguments. For a replace-device route, it shows the trust-device screen with
 * the fragment's view model, the route's trusted device info, the supplied navigation callbacks
 * and the fragment's nav controller.
 */
package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment

class TrustDeviceRouteContent internal constructor(
    private val fragment: TrustDeviceFragment,
    private val callbacks: NavigationRouter
) {
    @Composable
    fun content(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Any other start route renders nothing, and the animation scope and back-stack entry go
        // unused.
        when (val startRoute = fragment.args.startRoute) {
            is TrustDeviceRoute.ReplaceDeviceRoute -> {
                TrustDeviceScreen(
                    model = fragment.viewModel,
                    info = startRoute.trustedDeviceInfo,
                    navigator = callbacks,
                    controller = fragment.findNavController()
                )
            }
            else -> {}
        }
    }
}
