/*
 * Hosts the Compose navigation graph for the trust-device flow of a TrustDeviceFragment. Content
 * first stores a remembered navigator on the fragment. Once that navigator is non-null, it builds
 * a NavHost whose start route comes from the fragment's arguments. registerRoutes links each
 * TrustDeviceRoute to the screen class that renders it, and every screen receives the fragment.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment

class TrustDeviceNavHost(
    private val trustDeviceFragment: TrustDeviceFragment
) {
    @Suppress("LongMethod")
    @Composable
    fun Content() {
        // Runs on every recomposition and overwrites the fragment's router with the remembered
        // navigator before it is read back.
        trustDeviceFragment.router = rememberNavigator(trustDeviceFragment)
        val router = trustDeviceFragment.router

        // While the fragment's router is null, no NavHost is built and nothing is shown.
        if (router != null) {
            NavHost(
                navController = router.navHostController,
                startDestination = trustDeviceFragment.args.startRoute.route,
                builder = {
                    registerRoutes(trustDeviceFragment, router, this)
                }
            )
        }
    }

    /**
     * Registers five routes. Each screen class is created again whenever its destination composes.
     */
    private fun registerRoutes(
        trustDeviceFragment: TrustDeviceFragment,
        router: NavigationRouter,
        builder: NavGraphBuilder
    ) {
        builder.composable(
            route = TrustDeviceRoute.RegisterDeviceRoute.route,
            content = { TrustDeviceScreenRoute(trustDeviceFragment).renderContent(this, it) }
        )

        builder.composable(
            route = TrustDeviceRoute.RegisterFailedRoute.route,
            content = { TrustDeviceContent5(trustDeviceFragment).renderContent(this, it) }
        )
        builder.composable(
            route = TrustDeviceRoute.RegisterSuccessRoute.route,
            content = { RegisterSuccessContent(trustDeviceFragment).renderContent(this, it) }
        )
        builder.composable(
            route = TrustDeviceRoute.RegisterRiskRoute.route,
            content = { RegisterRiskContent(trustDeviceFragment).renderContent(this, it) }
        )
        // This is the only screen that also receives the router.
        builder.composable(
            route = TrustDeviceRoute.ReplaceDeviceRoute.route,
            content = { TrustDeviceRouteContent(trustDeviceFragment, router).content(this, it) }
        )
    }
}
