/*
 * Guards Navigation Component calls so that a request the current screen cannot carry out is
 * skipped instead of failing. navigateSafely works from a fragment. It navigates only when the
 * fragment's view exists and is at least STARTED and the current destination declares the action,
 * and it reports exceptions to Crashlytics. navigate works on a NavController and handles
 * directions, a deep link and a raw resource id in that order within one call. It logs each
 * outcome and prints any exception. The extension functions at the end route fragment and
 * controller calls into these two.
 */
package app.support

import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics

object NavigationUtils {

    fun navigateSafely(
        fragment: Fragment,
        directions: NavDirections,
        options: NavOptions? = null
    ) {
        try {
            // The view check must come first, because viewLifecycleOwner throws when the fragment
            // has no view. The STARTED check skips calls made before the view is started or after
            // it stops.
            if (fragment.view != null &&
                fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

                val navController = fragment.findNavController()
                val currentDestination = navController.currentDestination

                // With no matching action the call does nothing, for example on a second tap after
                // the first has already left this destination.
                if (currentDestination != null && currentDestination.getAction(directions.actionId) != null) {
                    if (options != null) {
                        navController.navigate(directions, options)
                    } else {
                        navController.navigate(directions)
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun navigate(
        navController: NavController,
        directions: NavDirections? = null,
        resourceId: Int? = null,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
        deepLink: Uri? = null
    ) {
        val tag = aHf.a(3886)
        try {
            // The action is looked up on the current destination first, then on the graph itself,
            // so global actions are found too.
            directions?.let { nnDirections ->
                val action = navController.currentDestination?.getAction(nnDirections.actionId)
                    ?: navController.graph.getAction(nnDirections.actionId)

                // Navigation is skipped when the action leads to the destination already shown, so
                // repeated requests do not stack the same screen twice.
                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    navController.navigate(nnDirections.actionId, nnDirections.arguments, navOptions, navigatorExtras)
                    Log.d(tag, aHf.a(3887) + nnDirections.actionId)
                } else {
                    Log.d(tag, aHf.a(3888) + nnDirections.actionId)
                }
            }

            // A deep link is navigated to without any action or destination check.
            deepLink?.let { nnDeepLink ->
                navController.navigate(nnDeepLink)
                Log.d(tag, aHf.a(3889) + nnDeepLink)
            }

            // A destination id that is not an action id finds no action, so it is only logged and
            // never navigated to.
            resourceId?.let { nnResourceId ->
                val action = navController.currentDestination?.getAction(nnResourceId)
                    ?: navController.graph.getAction(nnResourceId)

                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    navController.navigate(nnResourceId, args, navOptions, navigatorExtras)
                    Log.d(tag, aHf.a(3890) + nnResourceId)
                } else {
                    Log.d(tag, aHf.a(3891) + nnResourceId)
                }
            }
        } catch (e: Exception) {
            // The exception is logged and printed, not rethrown. Any later step in the same call
            // is skipped.
            Log.d(tag, aHf.a(3892) + e.message)
            e.printStackTrace()
        }
    }
}

/** Safe navigation from a fragment: see [NavigationUtils.navigateSafely]. */
fun Fragment.navigateSafely(directions: NavDirections) = NavigationUtils.navigateSafely(this, directions)

/** The screens call the same safe navigation navigate(directions). */
fun Fragment.navigate(directions: NavDirections) = NavigationUtils.navigateSafely(this, directions)

/** Navigates through [NavigationUtils.navigate], which skips actions the current destination cannot take. */
fun NavController.navigateSafely(directions: NavDirections) = NavigationUtils.navigate(this, directions = directions)

/**
 * Same as the directions overload, but for a raw action id with optional arguments.
 */
fun NavController.navigateSafely(actionId: Int, args: Bundle? = null) =
    NavigationUtils.navigate(this, resourceId = actionId, args = args)
