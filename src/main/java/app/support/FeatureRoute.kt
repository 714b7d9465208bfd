package app.support

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Base class for all features navigation routes
 */
abstract class FeatureRoute {
    abstract val argsKey: String

    abstract val featureRoute: String

    fun buildRoute(): String = routeTemplate(featureRoute, argsKey)
    fun buildRouteWithArgs(value: Any?): String = routeWithArgs(featureRoute, argsKey to value)
    /**
     * Built in the base constructor, so argsKey must come from a getter or constant; a subclass
     * backing field is still null here.
     */
    val navArguments: List<NamedNavArgument> = listOf(
        navArgument(argsKey) { configureStringArg() },
    )

    private fun NavArgumentBuilder.configureStringArg() {
        // The argument is declared as a string.
        type = NavType.StringType
    }
}

/** The route as the nav graph registers it: the feature route with a placeholder for its argument. */
private fun routeTemplate(route: String, argsKey: String): String = "$route/{$argsKey}"

/** The route to navigate to: the argument's value as JSON, URL-encoded, in the placeholder's place. */
private fun routeWithArgs(route: String, arg: Pair<String, Any?>): String = "$route/" + Uri.encode(arg.second.toJson())
