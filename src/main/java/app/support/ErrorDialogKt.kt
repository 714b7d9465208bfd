/*
 * Renders a generic error message screen from fixed string and image resources and calls onDismiss
 * when its button is pressed.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun showErrorDialog(onDismiss: () -> Unit) {
    MessageScreen(
        title = stringResource(id = StringRes.error_dialog_title),
        message = stringResource(id = StringRes.error_dialog_description),
        iconId = DrawableRes.error_dialog_image,
        buttonText = stringResource(id = StringRes.error_dialog_button),
        onButtonClick = onDismiss,
    )
}
