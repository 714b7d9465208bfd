package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.ui.trustDevice.TrustDeviceViewModel

@Composable
fun TrustDeviceScreen(
    viewModel: TrustDeviceViewModel = hiltViewModel(),
    restartAPP: () -> Unit
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on state, so this runs again for every new state; when unregistered is null nothing
    // happens.
    LaunchedEffect(state) {
        state.unregistered?.consumeIfAvailable {
            restartAPP()
        }
    }

    showLottieLoading(
        isLoading = state.delta,
        isOverLay = true
    ) {
        TrustDeviceContent6(viewModel).Content(this)
    }

    // The error is read once per event, after the loading overlay and content have been
    // composed, and stays shown until the next event.
    key(state.failure) {
        val generalError = remember { state.failure?.consume() }
        generalError?.let {
            ErrorDialog.showError(it)
        }
    }
}
