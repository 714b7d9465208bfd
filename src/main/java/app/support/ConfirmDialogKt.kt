package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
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
    // onDismiss runs for both outside taps or back and the secondary button. Confirming does not
    // close the dialog; the caller must stop composing it.
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            PrimaryButtonContent(
                onClick = onConfirm
            )
        },
        modifier = modifier
            .background(
                DialogPalette.dialogSurface()
            ),
        dismissButton = {
            SecondaryButtonContent(
                onClick = onDismiss
            )
        },
        title = { DialogTitle(title) },
        text = { DialogText(text) },
        shape = RoundedCornerShape(dimensionResource(DimenRes.dialogCornerRadius)),
        containerColor = DialogPalette.dialogSurface(),
    )
}
