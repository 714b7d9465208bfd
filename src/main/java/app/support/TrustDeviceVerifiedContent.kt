/*
 * Holds the trust-device fragment and a UI state fixed at construction. It draws the verified
 * trust-device screen from the fragment's view model and that state.
 */
package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment

@OptIn(ExperimentalAnimationApi::class)
class TrustDeviceVerifiedContent internal constructor(
    private val fragment: TrustDeviceFragment,
    private val uiState: UiState
) {

    /**
     * The uiState passed to the screen is the one captured when this object was built, not a value
     * read again on each recomposition.
     */
    @Composable
    fun AnimatedContentScope.RenderVerifiedTrustDevice(
        backStackEntry: NavBackStackEntry
    ) {
        TrustDeviceVerifiedScreen(
            viewModel = fragment.viewModel,
            uiState = uiState
        )
    }
}
