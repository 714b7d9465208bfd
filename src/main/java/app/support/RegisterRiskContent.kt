package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment

/**
 * The register-risk route: tells that the device could not be trusted for its risk; its button
 * sends NavigateToHomeEvent, on which the fragment leaves the flow by its flow status.
 */
class RegisterRiskContent(private val fragment: TrustDeviceFragment) {
    @Composable
    fun renderContent(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        MessageScreen(
            title = stringResource(R.string.trust_device_register_risk_title),
            message = stringResource(R.string.trust_device_register_risk_message),
            onButtonClick = { fragment.viewModel.onEvent(NavigateToHomeEvent) }
        )
    }
}
