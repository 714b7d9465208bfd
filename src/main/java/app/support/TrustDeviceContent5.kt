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
        // Clicking the empty-state action sends DefaultInstance3 through the fragment's viewModel
        // onEvent.
        EmptyStateScreen.EmptyStateContent(
            onActionClick = { dispatchCloseEvent(fragment) }
        )
    }

    companion object {
        private fun dispatchCloseEvent(fragment: TrustDeviceFragment) {
            fragment.viewModel.onEvent(DefaultInstance3.INSTANCE)
        }
    }
}
