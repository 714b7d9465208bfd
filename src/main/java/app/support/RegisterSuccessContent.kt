package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment

/**
 * The register-success route: tells that the device is now trusted; its button sends
 * NavigateToHomeEvent, on which the fragment leaves the flow by its flow status.
 */
class RegisterSuccessContent(private val fragment: TrustDeviceFragment) {
    @Composable
    fun renderContent(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        MessageScreen(
            title = stringResource(R.string.trust_device_register_success_title),
            message = stringResource(R.string.trust_device_register_success_message),
            onButtonClick = { fragment.viewModel.onEvent(NavigateToHomeEvent) }
        )
    }
}
