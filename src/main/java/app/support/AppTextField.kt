package app.support

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The remittance additional-info forms' text field: a FilledTextField with its label text, its
 * input masked when isPassword is set and its test tag on the modifier. Without a trailing icon
 * the field's own one is shown.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isPassword: Boolean = false,
    label: String,
    isError: Boolean = false,
    testTag: String? = null,
    readOnly: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val fieldModifier = if (testTag != null) modifier.testTag(testTag) else modifier
    val transformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None
    if (trailingIcon != null) {
        FilledTextField(
            text = value, onValueChange = onValueChange, modifier = fieldModifier, readOnly = readOnly,
            isError = isError, label = { Text(label) }, trailingIcon = trailingIcon,
            visualTransformation = transformation, keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions, maxLines = maxLines, onClick = onClick
        )
    } else {
        FilledTextField(
            text = value, onValueChange = onValueChange, modifier = fieldModifier, readOnly = readOnly,
            isError = isError, label = { Text(label) },
            visualTransformation = transformation, keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions, maxLines = maxLines, onClick = onClick
        )
    }
}
