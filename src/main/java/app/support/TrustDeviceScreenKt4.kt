package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import io.swagger.client.model.TrustedDeviceInfo
import sa.com.brasafen.ui.trustDevice.TrustDeviceViewModel
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute

/**
 * This is an unchecked cast. It throws if uiState holds anything other than
 * TrustingRegistrationState.
 */
private fun unwrapState(state: State<*>): TrustingRegistrationState = state.value as TrustingRegistrationState

private fun navigateToRegisterIf(navigator: Navigator2, shouldNavigate: Boolean) {
    if (shouldNavigate) {
        navigator.navigate(TrustDeviceRoute.RegisterDeviceRoute())
    }
}

@Composable
fun TrustDeviceScreen(
    model: TrustDeviceViewModel = hiltViewModel(),
    info: TrustedDeviceInfo,
    navigator: Navigator2,
    controller: NavController
) {
    val state = model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    unwrapState(state).run {
        // Registration navigation happens only when theta delivers true.
        theta?.consumeIfAvailable { navigateToRegisterIf(navigator, it) }
        // isEnabled drives the loading overlay wrapped around the content.
        showLottieLoading(isEnabled, true) {
            TrustDeviceContent2(info, context, controller, model)
        }
        // An error from alpha is shown only when consume returns a non-null value.
        alpha?.consume()?.let {
            showError(it)
        }
    }
}
