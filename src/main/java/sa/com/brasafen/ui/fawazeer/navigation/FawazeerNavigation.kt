/*
 * Builds the navigation graph for the Fawazeer flow, with six destinations that start at the
 * destination named by the given route. The first three destinations each take one string
 * argument. Only the destination matching the route's subtype gets a default for it, the JSON of
 * that route's args, so the first screen has its data without a navigate call. Each destination
 * reports a top bar config to the caller while it composes, then shows its screen, and every move
 * between destinations goes through the shared controller. All six destinations use the same
 * slide-out exit and slide-in pop-enter transitions.
 */
package sa.com.brasafen.ui.fawazeer.navigation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import app.support.ColorPalette3
import app.support.DashboardScreen
import app.support.FawazeerDescriptionScreen
import app.support.JsonUtils
import app.support.PagerTabsContent
import app.support.ShowScreen
import app.support.SlideTransitions
import app.support.StringRes
import app.support.questionScreen
import app.support.scoreboardScreen
import app.support.showErrorDialog

import app.support.aHf

/**
 * The caller owns the top bar, closing and sharing. This function only forwards those callbacks
 * and sends bar configs upward.
 */
@Composable
fun FawazeerNavHost(
    modifier: Modifier,
    controller: NavHostController,
    route: FawazeerRoute,
    onTopAppBarConfigChange: (FawazeerTopAppBarConfig) -> Unit,
    closeFawazeer: () -> Unit,
    shareImage: (Context, String) -> Unit,
) {
    NavHost(
        navController = controller,
        startDestination = route.route,
        modifier
            .fillMaxSize()
            .background(ColorPalette3.screenBackground())
    ) {
        composable(
            route = aHf.a(68648),
            arguments = listOf(navArgument(aHf.a(68647)) {
                // A StringType argument without a default is required. If the flow starts
                // elsewhere, for example at Dashboard, this argument gets no default, and any
                // navigate call to this destination must put it in the route.
                type = NavType.StringType
                if (route is FawazeerRoute.Description) {
                    defaultValue = JsonUtils.toJson(route.fawazeerDescriptionArgs)
                }
            }),
            exitTransition = {
                SlideTransitions.slideOut(true)
            },
            popEnterTransition = {
                SlideTransitions.slideIn(true)
            }
        ) {
            onTopAppBarConfigChange(
                FawazeerTopAppBarConfig(
                    title = stringResource(StringRes.fawazeerTitle),
                    isArrowDown = true,
                    false
                )
            )
            // The screen hands back a route type. createRoute turns it into a route string, which
            // the controller then pushes.
            FawazeerDescriptionScreen(
                onNavigateToDashboard = { navType ->
                    controller.navigate(navType.createRoute())
                },
                closeFawazeer,
            )
        }

        composable(
            route = aHf.a(68650),
            arguments = listOf(navArgument(aHf.a(68649)) {
                type = NavType.StringType
                if (route is FawazeerRoute.Dashboard) {
                    defaultValue = JsonUtils.toJson(route.fawazeerDashboardArgs)
                }
            }),
            exitTransition = {
                SlideTransitions.slideOut(true)
            },
            popEnterTransition = {
                SlideTransitions.slideIn(true)
            }
        ) {
            // Same title as Description, but the third field is left at its default instead of
            // being passed false.
            onTopAppBarConfigChange(
                FawazeerTopAppBarConfig(
                    title = stringResource(StringRes.fawazeerTitle),
                    isArrowDown = true
                )
            )
            DashboardScreen(
                onNavigate = { navType -> controller.navigate(navType.createRoute()) },
                closeFawazeer,
                shareImage = shareImage,
            )
        }

        composable(
            route = aHf.a(68652),
            arguments = listOf(navArgument(aHf.a(68651)) {
                type = NavType.StringType
                if (route is FawazeerRoute.Question) {
                    defaultValue = JsonUtils.toJson(route.fawazeerQuestionArgs)
                }
            }),
            exitTransition = {
                SlideTransitions.slideOut(true)
            },
            popEnterTransition = {
                SlideTransitions.slideIn(true)
            }
        ) { entry ->
            // The title is taken from the back stack entry's arguments, if present
            entry.arguments?.getString(aHf.a(77727))?.let { title ->
                onTopAppBarConfigChange(
                    FawazeerTopAppBarConfig(
                        title = title
                    )
                )
            }

            // When the title argument is missing, no config is sent above, so the bar keeps the
            // previous destination's config. Closing navigates up one entry instead of closing the
            // whole flow.
            questionScreen(
                closeScreen = {
                    controller.navigateUp()
                },
                navigate = {
                    controller.navigate(it.createRoute())
                },
            )
        }

        // This destination declares no arguments, so it can be reached by its route string alone.
        composable(
            route = aHf.a(68653),
            exitTransition = {
                SlideTransitions.slideOut(true)
            },
            popEnterTransition = {
                SlideTransitions.slideIn(true)
            }
        ) {
            // Only the title is set, so every other bar field keeps its default.
            onTopAppBarConfigChange(
                FawazeerTopAppBarConfig(
                    title = stringResource(StringRes.pagerTabsTitle),
                )
            )

            PagerTabsContent {
                // The context is read inside the tab content's composition, so the share callback
                // captures it from there. scoreboardScreen's first share value is ignored and only
                // the text is forwarded.
                val context = LocalContext.current
                scoreboardScreen(onShare = { _, text -> shareImage(context, text) })
            }
        }

        composable(
            route = FawazeerRoute.NonWhitelisted.route,
            exitTransition = {
                SlideTransitions.slideOut(true)
            },
            popEnterTransition = {
                SlideTransitions.slideIn(true)
            }
        ) {
            onTopAppBarConfigChange(
                FawazeerTopAppBarConfig(
                    title = stringResource(StringRes.fawazeerTitle),
                    isArrowDown = true,
                    false
                )
            )
            // The only action here closes the whole flow and does not navigate within the graph.
            ShowScreen(
                onClick = { closeFawazeer() }
            )
        }

        composable(
            route = FawazeerRoute.SubmitSuccess.route,
            exitTransition = {
                SlideTransitions.slideOut(true)
            },
            popEnterTransition = {
                SlideTransitions.slideIn(true)
            }
        ) {
            // The how-to action is hidden on this destination only by setting showHowTo to false.
            onTopAppBarConfigChange(
                FawazeerTopAppBarConfig(
                    title = stringResource(StringRes.fawazeerTitle),
                    showHowTo = false,
                )
            )

            // Dismissing pops entries until the named destination is on top, keeping that
            // destination because inclusive is false. If that destination is not on the back
            // stack, nothing is popped.
            showErrorDialog(
                onDismiss = {
                    controller.popBackStack(aHf.a(79045), false)
                }
            )
        }
    }
}
