/*
 * Navigation callback that forwards both completion and result events to a NavigationBackHandler.
 */
package app.support

import androidx.navigation.NavController
import androidx.navigation.NavHostController

class NavigationRouter(
    val navHostController: NavHostController,
    controller: NavController
) : ActionCallback {

    /**
     * Built once at construction, taking the controller first and the host controller second.
     */
    private val delegate: ActionCallback =
        NavigationBackHandler(
            controller,
            navHostController,
        )

    override fun onComplete() {
        delegate.onComplete()
    }

    override fun onResult(marker: MarkerInterface2) {
        delegate.onResult(marker)
    }

}
