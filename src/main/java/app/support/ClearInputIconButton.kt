package app.support

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

/**
 * Shows an icon button while [text] is not blank.
 */
@Composable
internal fun ClearInputIconButton(
    text: String,
    onClear: (String) -> Unit,
    focusManager: FocusManager,
) {
    // Empty or whitespace-only text draws no button, so there is no clear action then.
    if (text.isNotBlank()) {
        IconButton(
            onClick = { handleClear(text, onClear, focusManager) },
            modifier = Modifier.padding(
                start = dimensionResource(Dimens.clearButtonPadding),
                top = dimensionResource(Dimens.clearButtonPadding),
                end = dimensionResource(Dimens.clearButtonEndPadding),
                bottom = dimensionResource(Dimens.clearButtonPadding)
            ),
            content = iconClear()
        )
    }
}

/**
 * Passes a fixed value to [onClear] while text is present, otherwise clears focus.
 */
private fun handleClear(text: String, onClear: (String) -> Unit, focusManager: FocusManager) {
    // Checks the text captured when the button was composed, not a later value of the field.
    if (text.isNotBlank()) {
        // The caller's onClear decides how this fixed value replaces the current text.
        onClear(EncodedStrings.decode(68917))
    } else {
        focusManager.clearFocus()
    }
}

/** The clear button's content: the clear icon, described by its string. */
private fun iconClear(): @Composable () -> Unit = {
    Icon(Icons.Default.Clear, contentDescription = stringResource(StringRes.clearIconDescription))
}
