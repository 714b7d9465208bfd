package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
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

private fun navigateToRegisterIf(navigator: NavigationRouter, shouldNavigate: Boolean) {
    if (shouldNavigate) {
        navigator.onResult(TrustDeviceRoute.RegisterDeviceRoute())
    }
}

@Composable
fun TrustDeviceScreen(
    model: TrustDeviceViewModel = hiltViewModel(),
    info: TrustedDeviceInfo,
    navigator: NavigationRouter,
    controller: NavController
) {
    val state = model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    unwrapState(state).run {
        // Registration navigation happens only when unregisterResult delivers true.
        unregisterResult?.consumeIfAvailable { navigateToRegisterIf(navigator, it as Boolean) }
        // delta drives the loading overlay wrapped around the content.
        showLottieLoading(delta, true) {
            with(TrustDeviceContent2(info, context, controller, model)) { Content() }
        }
        // An error from failure is consumed once per event and stays shown until the next event.
        key(failure) {
            remember { failure?.consume() }?.let {
                ErrorDialog.showError(it)
            }
        }
    }
}
