/*
 * Builds the navigation host for the remittance additional-info flow. It starts at the national-ID
 * route and registers three destinations: national ID, details and identity. Content pads the host
 * and hands graph building to registerRoutes. Screens navigate through the fragment's router and
 * its nav controller.
 */
package app.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import sa.com.brasafen.ui.international.additionalinfo.RemittanceAdditionalInfoFragment
import sa.com.brasafen.ui.international.additionalinfo.navigation.RemittanceAdditionalInfoRoute

/**
 * RemittanceAdditionalInfoFragment 的 NavHost 内容.
 * 注册所有 composable 路由.
 */
class RemittanceNavHostContent(
    private val fragment: RemittanceAdditionalInfoFragment
) {

    @Composable
    fun Content(padding: PaddingValues) {
        val modifier = Modifier.padding(padding)
        // The start route uses the same NationalIdRoute.buildRoute() as the registration below;
        // the two must match or the host finds no start destination.
        NavHost(
            fragment.router.navHostController,
            RemittanceAdditionalInfoRoute.NationalIdRoute.buildRoute(),
            modifier
        ) {
            registerRoutes(fragment, this)
        }
    }

    /**
     * The start destination is opened without explicit arguments, so the national-ID argument gets
     * its value from this default: the process key in the fragment's arguments.
     */
    private fun configureProcessKeyArg(fragment: RemittanceAdditionalInfoFragment, argumentBuilder: NavArgumentBuilder) {
        argumentBuilder.apply {
            type = NavType.StringType
            defaultValue = fragment.args.processKey
        }
    }

    // 注册 composable 路由
    private fun registerRoutes(fragment: RemittanceAdditionalInfoFragment, builder: NavGraphBuilder) {
        val nationalIdRoute = RemittanceAdditionalInfoRoute.NationalIdRoute
        val composableRoute = nationalIdRoute.buildRoute()
        // Only the national-ID route builds its argument here; the details and identity routes
        // take theirs from navArguments.
        val listOf = listOf(
            navArgument(nationalIdRoute.argsKey) { configureProcessKeyArg(fragment, this) }
        )
        builder.composable(composableRoute, listOf) { navBackStackEntry ->
            // The picker hands back the part, its size label and file name, never null.
            NationalIdScreen(navigator = fragment.router, onLaunchDocumentPicker = { type, onPicked ->
                fragment.requestCameraPermission(type) { part, label, name -> onPicked(part!!, label!!, name!!) }
            })
        }
        val detailsRoute = RemittanceAdditionalInfoRoute.DetailsRoute
        // The details screen gets the composable scope and the back stack entry, so it can read
        // this route's arguments.
        builder.composable(detailsRoute.buildRoute(), detailsRoute.navArguments) { navBackStackEntry ->
            RemittanceAdditionalInfoScreen(fragment).renderContent(this, navBackStackEntry)
        }

        val identityRoute = RemittanceAdditionalInfoRoute.IdentityRoute
        // The identity screen gets only the nav controller and reads nothing from the back stack
        // entry.
        builder.composable(identityRoute.buildRoute(), identityRoute.navArguments) { navBackStackEntry ->
            remittanceAdditionalInfoIdentityRoute(controller = fragment.router.navHostController)
        }
    }
}
