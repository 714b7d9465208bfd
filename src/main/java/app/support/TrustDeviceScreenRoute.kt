package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment

class TrustDeviceScreenRoute(private val fragment: TrustDeviceFragment) {

    @Composable
    fun renderContent(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel = fragment.viewModel
        TrustDeviceScreen(viewModel = viewModel) { unregisterDevice(fragment) }
    }

    /**
     * Does nothing when the fragment has no host activity. Otherwise it schedules an app restart
     * through the shared AppConfig instance.
     */
    private fun unregisterDevice(fragment: TrustDeviceFragment) {
        val activity = fragment.activity as BaseActivity2?
        activity?.let {
            AppConfig.getInstance().scheduleRestart(it)
        }
    }
}
