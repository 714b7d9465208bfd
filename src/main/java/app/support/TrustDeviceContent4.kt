/*
 * Holds the trust-device fragment so that a navigation destination can draw the trust-device
 * screen with the fragment's view model.
 */
package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment

@OptIn(ExperimentalAnimationApi::class)
class TrustDeviceContent internal constructor(
    private val fragment: TrustDeviceFragment
) {

    /**
     * Declared as an AnimatedContentScope extension taking a back-stack entry, which matches the
     * shape of an animated navigation destination's content.
     */
    @Composable
    fun AnimatedContentScope.RenderTrustDevice(
        backStackEntry: NavBackStackEntry
    ) {
        TrustDeviceScreen(
            viewModel = fragment.viewModel
        )
    }
}
