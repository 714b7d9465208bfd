/*
 * Draws a single-line outlined search field whose value and changes are owned by the caller. The
 * defaults give a search hint from resources, a Search IME action, and a search action that clears
 * focus through the supplied FocusManager. Passing custom keyboardActions replaces that focus
 * clearing. The trailing clear button receives the same text, change callback and focus manager as
 * the field itself.
 */
package app.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

/**
 * Has content to draw search input text field
 */
object SearchTextField {
    /**
     * To draw search input text field
     */
    @Composable
    fun drawSearchTextField(
        text: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        hint: String = stringResource(id = R.string.search_store_hint),
        focusManager: FocusManager = LocalFocusManager.current,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
            imeAction = ImeAction.Search
        ),
        keyboardActions: KeyboardActions = KeyboardActions(
            onSearch = { focusManager.clearFocus() },
        ),
    ) {
        // The caller's modifier is applied first, and full width and the dimension-resource
        // paddings are added after it. Focused and unfocused borders both use the field colour, so
        // the outline matches the background in either state.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.search_field_horizontal_padding),
                    vertical = dimensionResource(R.dimen.search_field_vertical_padding)
                ),
            placeholder = { TextComposable(hint).renderText(currentComposer, 0) },
            leadingIcon = { ComposableHolder.lambda.invoke(currentComposer, 0) },
            trailingIcon = { ClearInputIconButton(text, onValueChange, focusManager) },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = ColorPalette.contentColor,
                backgroundColor = ColorPalette.fieldColor,
                cursorColor = ColorPalette.contentColor,
                focusedBorderColor = ColorPalette.fieldColor,
                unfocusedBorderColor = ColorPalette.fieldColor
            )
        )
    }
}
