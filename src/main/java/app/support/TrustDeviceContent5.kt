/*
 * Renders the trust-device empty state for a fragment and turns its go action into a navigation
 * event on the fragment's view model.
 */
package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment

class TrustDeviceContent5(private val fragment: TrustDeviceFragment) {
    @Composable
    fun renderContent(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Clicking the empty-state action sends NavigateToRegisterScreenEvent through the fragment's viewModel
        // onEvent.
        EmptyStateContent(
            onGoClick = { dispatchCloseEvent(fragment) }
        )
    }

    companion object {
        /**
         * fragment.viewModel is read when the click happens, not when the content is composed.
         */
        private fun dispatchCloseEvent(fragment: TrustDeviceFragment) {
            fragment.viewModel.onEvent(NavigateToRegisterScreenEvent)
        }
    }
}
