package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import sa.com.brasafen.ui.trustDevice.TrustDeviceViewModel

/**
 * Message screen with confirm and cancel actions; the model defaults to the Hilt-provided view
 * model.
 */
@Composable
fun TrustDeviceScreen(
    model: TrustDeviceViewModel = hiltViewModel(),
    navigator: Navigator2
)
{
    MessageScreen(
        title = stringResource(id = StringRes.trustDeviceTitle),
        description = stringResource(id = StringRes.trustDeviceDescription),
        icon = DrawableRes.trustDeviceIcon,
        cancelText = stringResource(id = StringRes.trustDeviceCancel),
        onCancelClick = { onCancelClick(model) },
        confirmText = stringResource(id = StringRes.trustDeviceConfirm),
        onConfirmClick = { onConfirmClick(navigator, model) })
}

private fun onConfirmClick(navigator: Navigator2, model: TrustDeviceViewModel)
{
    // Navigation completes before the confirm event reaches the model.
    navigator.onComplete()
    model.onEvent(TrustDeviceClickEvents)
}

private fun onCancelClick(model: TrustDeviceViewModel)
{
    // Cancel only sends NullHandler to the model and does not navigate.
    model.onEvent(NullHandler.INSTANCE)
}
