/*
 * Shows the customer status check in Compose. It collects the view model's UI state with lifecycle
 * awareness, passes any pending status result to onStatusResult, and draws the content inside a
 * loading overlay. The content class gets the same view model and State holder, so both read one
 * state source. onBackClick becomes the content's retry action.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses
import sa.com.brasafen.ui.customerStatus.CheckCustomerStatusViewModel

/**
 * onStatusResult receives the status, title, description, footer, url and subtitle in that order.
 * A null description or footer is replaced by the same table string.
 */
@Composable
fun CustomerStatusScreen(
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
    onStatusResult: (CustomerStatuses?, String, String, String, String, String) -> Unit = { _, _, _, _, _, _ -> },
    onBackClick: () -> Unit = {},
    viewModel: CheckCustomerStatusViewModel = hiltViewModel(),
) {
    // The State holder is kept alongside the delegated value because the content class is given
    // the holder itself rather than a snapshot.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val focusManager = LocalFocusManager.current

    // consume the pending status result, if any
    uiState.payload?.consumeIfAvailable { status ->
        onStatusResult(
            status,
            uiState.title,
            uiState.description ?: StringTable.decode(78539),
            uiState.footer ?: StringTable.decode(78539),
            uiState.url,
            uiState.subtitle,
        )
    }
    // isVisible is the view model's loading flag (raised while the status check runs).
    showLottieLoading(
        isLoading = uiState.isVisible,
        isOverLay = true
    ) {
        // The screen class taking uiState and focusManager draws the content; closing it goes back.
        CustomerStatusScreen(
            modifier = modifier,
            onRetry = onBackClick,
            fragmentManager = fragmentManager,
            uiState = uiStateHolder,
            focusManager = focusManager,
            viewModel = viewModel
        ).Content(this)
    }
}
