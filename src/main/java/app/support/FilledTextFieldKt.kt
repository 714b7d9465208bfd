/*
 * Renders a Material 3 style filled text field from the foundation BasicTextField, with a helper
 * line below it for error text. The caller's modifier and the shared interaction source go into a
 * clickable wrapper Column. Inside it, the field draws its bottom indicator line and a decoration
 * box, both fed by the same colors and interaction source so focus and error states match. The
 * outer readOnly flag picks colors and click forwarding, while fieldEnabled and fieldReadOnly
 * control editing of the inner field.
 */
@file:JvmName("FilledTextFieldKt")

package app.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

/**
 * fieldEnabled defaults to !readOnly, so a read-only field also stops taking input, and its clicks
 * go to onClick. The default colors dim disabled text, indicator and label to 38% alpha only when
 * readOnly is false. A read-only field therefore keeps full-strength colors even though the inner
 * field is disabled. With singleLine true, maxLines defaults to 1, otherwise it has no limit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun FilledTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    fieldEnabled: Boolean = !readOnly,
    fieldReadOnly: Boolean = false,
    isError: Boolean = false,
    placeholderText: String = aHf.a(60681),
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable () -> Unit = { ToggleIconComposable(isError).invoke(currentComposer, 0) },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(
        bottomEnd = ZeroCornerSize,
        bottomStart = ZeroCornerSize
    ),
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = ColorPalette3.primaryTextColor(),
        unfocusedTextColor = ColorPalette3.primaryTextColor(),
        disabledTextColor = if (!readOnly) ColorPalette3.primaryTextColor().copy(alpha = 0.38f) else ColorPalette3.primaryTextColor(),
        errorCursorColor = ColorPalette3.errorContent(),
        disabledContainerColor = Color.Transparent,
        focusedContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        focusedIndicatorColor = ColorPalette3.accentColor(),
        unfocusedIndicatorColor = ColorPalette3.indicatorColor(),
        errorIndicatorColor = ColorPalette3.errorContent(),
        disabledIndicatorColor = if (!readOnly) ColorPalette3.indicatorColor().copy(alpha = 0.38f) else ColorPalette3.indicatorColor(),
        cursorColor = ColorPalette3.accentColor(),
        focusedLabelColor = ColorPalette3.accentColor(),
        unfocusedLabelColor = if (isError) ColorPalette3.errorContent() else ColorPalette3.secondaryTextColor(),
        disabledLabelColor = if (!readOnly) ColorPalette3.secondaryTextColor().copy(alpha = 0.38f) else ColorPalette3.secondaryTextColor(),
        errorPlaceholderColor = ColorPalette3.errorContent(),
        errorLabelColor = ColorPalette3.errorContent(),
        errorTextColor = ColorPalette3.errorContent(),
        errorTrailingIconColor = ColorPalette3.errorContent()
    ),
    onClick: () -> Unit = {}
) {
    // The text is dimmed only when the field is disabled for a reason other than being read-only.
    // For example, fieldEnabled false with readOnly false gives primary text at 0.38 alpha. With
    // readOnly true it stays fully opaque.
    val textColor = if (!fieldEnabled && !readOnly) ColorPalette3.primaryTextColor().copy(alpha = 0.38f) else ColorPalette3.primaryTextColor()
    // This is only used as the cursor brush, so the cursor turns to the error color whenever
    // isError is set.
    val secondaryText = if (isError) ColorPalette3.errorContent() else ColorPalette3.accentColor()
    // In merge, values set in the argument win, so labelMedium's settings and textColor override
    // the caller's textStyle. When enabled is false, the caller's style is used unchanged and
    // textColor is not applied at all.
    val mergedStyle = if (enabled) textStyle.merge(MaterialTheme.typography.labelMedium.copy(color = textColor)) else textStyle
    // The wrapper gets the same interactionSource as the inner field, so press and focus states
    // are shared between the clickable Column and the text field.
    val clickableModifier = ClickableUtils.clickableWithIndication(
        modifier = modifier,
        interactionSource = interactionSource,
        null,
        perform = {
            // Clicks are only forwarded while the field is read-only
            if (readOnly) onClick()
        }
    )
    // indicatorLine draws the bottom line from colors, choosing focused, error or disabled tints
    // by watching interactionSource. fieldEnabled is passed here, not enabled, so the line matches
    // the inner field's state.
    val containerModifier = with(TextFieldDefaults) {
        // The field fills the available width. defaultMinSize then applies the Material minimum
        // width and height, which only take effect when nothing else has constrained the size.
        Modifier.fillMaxWidth().indicatorLine(
            enabled = fieldEnabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors
        )
    }.defaultMinSize(
        minWidth = TextFieldDefaults.MinWidth,
        minHeight = TextFieldDefaults.MinHeight
    )
    // The Column stacks the field above its helper text, and the clickable modifier covers both.
    Column(
        modifier = clickableModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner field takes fieldEnabled and fieldReadOnly, not enabled or readOnly, so
        // editing can be controlled apart from the outer styling and click handling.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = containerModifier,
            enabled = fieldEnabled,
            readOnly = fieldReadOnly,
            textStyle = mergedStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(secondaryText),
            decorationBox = { innerTextField ->
                TextFieldDecorator(
                    value = text,
                    enabled = fieldEnabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = label,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = colors
                ).decorate(innerTextField)
            }
        )
        // The helper text is always laid out and is only made visible by giving it the error
        // color. This keeps space reserved below the field, so the layout does not shift when
        // isError changes. Its font size comes from the dimension resource's numeric value read as
        // sp, and it wraps to at most two lines.
        Text(
            text = placeholderText,
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.helper_text_padding_horizontal),
                vertical = dimensionResource(R.dimen.helper_text_padding_vertical)
            ),
            color = if (isError) ColorPalette3.errorContent() else Color.Transparent,
            fontSize = dimensionResource(R.dimen.helper_text_size).value.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 2,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
    }
}
