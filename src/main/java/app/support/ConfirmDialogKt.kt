/*
 * Shows a themed Material 3 confirmation dialog with a title, a message, a confirm button and a
 * cancel button. The caller supplies the message text, and the title defaults to a string
 * resource. Tapping outside the dialog, pressing back or pressing cancel all call onDismiss, and
 * only the confirm button calls onConfirm. The dialog does not hide itself, so the caller must
 * stop composing it in response to either callback.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

@Composable
fun ShowConfirmDialog(
    text: String,
    modifier: Modifier = Modifier,
    title: String = stringResource(id = StringRes.confirmDialogTitle),
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // The surface colour is set both as a background modifier and as containerColor, so the area
    // outside the rounded shape also gets that colour.
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            // The decompiled PrimaryButtonContent lambda: a text button with the confirm label.
            TextButton(onClick = onConfirm) { Text(stringResource(StringRes.confirm)) }
        },
        modifier = modifier
            .background(
                ColorPalette3.surface()
            ),
        dismissButton = {
            // The decompiled SecondaryButtonContent lambda: a text button with the cancel label.
            TextButton(onClick = onDismiss) { Text(stringResource(StringRes.cancel)) }
        },
        title = { Text(title) },
        text = { Text(text) },
        shape = RoundedCornerShape(dimensionResource(DimenRes.dialogCornerRadius)),
        containerColor = ColorPalette3.surface(),
    )
}
