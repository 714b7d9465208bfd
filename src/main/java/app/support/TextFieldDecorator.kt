/*
 * Holds text-field settings and draws the Material 3 decoration box around an inner text field.
 * The constructor captures the value, state flags, slots and colors. decorate is called in a
 * composable context with the inner field, builds padding from dimension resources and hands
 * everything to TextFieldDefaults.DecorationBox.
 */
package app.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Helper that builds the decoration box around text fields.
 */
@Suppress("LongParameterList")
class TextFieldDecorator(
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val label: (@Composable () -> Unit)?,
    private val placeholder: (@Composable () -> Unit)?,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: @Composable () -> Unit,
    private val colors: TextFieldColors,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun decorate(
        innerTextField: @Composable () -> Unit,
    ) {
        // This padding variant is for fields with a label. Start uses its own dimension, while
        // end, top and bottom share one.
        val padding =
            TextFieldDefaults.contentPaddingWithLabel(
                start = dimensionResource(R.dimen.text_field_start_padding),
                end = dimensionResource(R.dimen.text_field_padding),
                top = dimensionResource(R.dimen.text_field_padding),
                bottom = dimensionResource(R.dimen.text_field_padding),
            )
        // The first eleven arguments are positional, so they must follow DecorationBox's parameter
        // order; reordering them changes which parameter each value fills.
        TextFieldDefaults.DecorationBox(
            value,
            innerTextField,
            enabled,
            singleLine,
            visualTransformation,
            interactionSource,
            isError,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            contentPadding = padding,
            colors = colors,
        )
    }
}
