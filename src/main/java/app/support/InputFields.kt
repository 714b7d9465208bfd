/*
 * Builds an input screen in Jetpack Compose: a header icon, a title, a caller-supplied label, a
 * card-styled single-line text field with trailing content, a secondary action button, and a
 * submit button. LabeledTextField holds no text state of its own; the caller passes the current
 * text and gets every edit back through onValueChange. InputFieldWithState owns that text in
 * remembered state, so each edit recomposes LabeledTextField with the new value. The submit button
 * hands the current text to onSubmit, and the secondary button calls onAction with no arguments.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Because the caller owns the text, the field only shows an edit once the caller stores it and
 * recomposes with the new value; if onValueChange ignores the input, the field keeps showing the
 * old text.
 */
@Composable
fun LabeledTextField(
    label: String,
    text: String,
    onValueChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester instance stays attached to the field across recompositions
    // instead of being recreated on every pass.
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }

    // The submit button is placed in this outer column, outside the inner column's horizontal
    // padding, so it is not inset like the content above it.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(DimenRes.horizontalPadding)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is sized first and padded second, so the padding sits inside the fixed
            // size; for example, a 48dp size with 8dp padding leaves a 32dp area to draw in.
            Box(
                modifier = Modifier.padding(
                    dimensionResource(DimenRes.headerPadding)
                )
            ) {
                Image(
                    painter = painterResource(DrawableRes.headerIcon),
                    modifier = Modifier
                        .size(dimensionResource(DimenRes.iconSize))
                        .padding(dimensionResource(DimenRes.iconPadding)),
                    contentDescription = stringResource(StringRes.headerIconDescription)
                )
            }

            VerticalSpacer(dimensionResource(DimenRes.iconBottomSpacing))

            // The line height takes the raw number of a dp resource and reads it as sp (24dp
            // becomes 24sp), so it follows the user's font scale rather than only screen density.
            Text(
                text = stringResource(StringRes.headerTitle),
                style = AdaptiveThemeProvider.navigationLocal.current.boldStyle8.copy(
                    color = ColorPalette3.primaryTextColor(),
                    lineHeight = dimensionResource(DimenRes.lineHeightTitle).value.sp
                )
            )
            VerticalSpacer(dimensionResource(DimenRes.smallSpacing))
            Text(
                text = label,
                style = AdaptiveThemeProvider.navigationLocal.current.normalStyle2.copy(
                    color = ColorPalette3.I(),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(DimenRes.lineHeightTitle).value.sp
                )
            )
            VerticalSpacer(dimensionResource(DimenRes.sectionSpacing))

            // Shadow and background use the same rounded shape so the shadow follows the card's
            // corners; the vertical padding reuses the shadow elevation dimension.
            Box(
                modifier = Modifier
                    .shadow(
                        elevation = dimensionResource(DimenRes.shadowElevation),
                        shape = RoundedCornerShape(dimensionResource(DimenRes.cornerRadius)),
                        spotColor = ColorPalette3.ar()
                    )
                    .background(
                        color = ColorPalette3.cardBackground(),
                        shape = RoundedCornerShape(dimensionResource(DimenRes.cornerRadius))
                    )
                    .padding(
                        horizontal = dimensionResource(DimenRes.fieldHorizontalPadding),
                        vertical = dimensionResource(DimenRes.shadowElevation)
                    )
            ) {
                // The Done IME action only chooses which action key the keyboard shows; onSubmit
                // is wired solely to the submit button below. The trailing content receives the
                // same text and callback, so a clear goes through the caller's state like any
                // other edit.
                FilledTextField(
                    text = text,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused.value = it.hasFocus },
                    false,
                    textStyle = AdaptiveThemeProvider.navigationLocal.current.normalStyle2.copy(
                        color = ColorPalette3.primaryTextColor()
                    ),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    label = {},
                    trailingIcon = { TrailingContent(value = text, onValueChange = onValueChange) },
                    singleLine = true
                )
            }
            // The secondary action gets its own column so it can have separate top and bottom
            // spacing between the field and the submit button.
            Column(
                modifier = Modifier.padding(
                    top = dimensionResource(DimenRes.spacingMedium),
                    bottom = dimensionResource(DimenRes.smallSpacing)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ActionButton3(
                    text = stringResource(StringRes.secondaryAction),
                    isEnabled = true,
                    onClickButton = onAction
                )
            }

        }

        // The lambda captures text from the current composition, so onSubmit receives whatever
        // value was last passed in.
        ActionButton3(
            text = stringResource(StringRes.submit_button),
            isEnabled = true,
            onClickButton = { onSubmit(text) }
        )
    }
}

/**
 * Wraps LabeledTextField with local state and passes onSubmit and onAction through unchanged, so
 * submitting does not clear or reset the text.
 */
@Composable
fun InputFieldWithState(
    label: String,
    onSubmit: (String) -> Unit,
    onAction: () -> Unit
) {
    // Plain remember keeps the text across recompositions but not across a configuration change;
    // the initial value is computed only when this enters composition.
    var text by remember { mutableStateOf(StringTable.decode(13500)) }
    LabeledTextField(
        label = label,
        text = text,
        onValueChange = { text = it },
        onSubmit = onSubmit,
        onAction = onAction
    )
}

/**
 * The field's trailing clear button: shown while there is text, it hands an empty value to the
 * field's own callback.
 */
@Composable
private fun TrailingContent(value: String, onValueChange: (String) -> Unit) {
    // The focus manager is read from the composition at this point and handed to the clear button
    // together with the field's value and callback.
    ClearInputIconButton(text = value, onClear = onValueChange, focusManager = LocalFocusManager.current)
}
