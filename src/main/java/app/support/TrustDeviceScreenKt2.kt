/*
 * Shows the trust-device message screen built from string and drawable resources; its button
 * confirms and its link cancels, and both report to the view model.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import sa.com.brasafen.ui.trustDevice.TrustDeviceViewModel

/**
 * The model defaults to the Hilt view model of the current owner, so callers usually pass only the
 * navigator.
 */
@Composable
fun TrustDeviceScreen(
    model: TrustDeviceViewModel = hiltViewModel(),
    navigator: NavigationRouter
)
{
    MessageScreen(
        title = stringResource(id = StringRes.trustDeviceTitle),
        message = stringResource(id = StringRes.trustDeviceDescription),
        iconId = DrawableRes.trustDeviceIcon,
        link = stringResource(id = StringRes.trustDeviceCancel),
        onLinkClick = { onCancelClick(model) },
        buttonText = stringResource(id = StringRes.trustDeviceConfirm),
        onButtonClick = { onConfirmClick(navigator, model) })
}

/**
 * Confirm first tells the navigator the flow is complete and then sends NullSentinel3.INSTANCE to
 * the model. Cancel only sends NullHandler.INSTANCE and does not navigate.
 */
private fun onConfirmClick(navigator: NavigationRouter, model: TrustDeviceViewModel)
{
    navigator.onComplete()
    model.onEvent(NullSentinel3.INSTANCE)
}

private fun onCancelClick(model: TrustDeviceViewModel)
{
    model.onEvent(NullHandler.INSTANCE)
}
