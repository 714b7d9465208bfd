package app.support

import androidx.navigation.NavController

class NavControllerNavigator(val navController: NavController) : NavCommand<DetailDestination> {

    /**
     * The destination supplies its own direction; this just hands it to the controller.
     */
    override fun navigate(destination: DetailDestination) {
        navController.navigate(destination.direction)
    }
}
