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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign

/**
 * This is stateless: the caller owns text and must feed each onValueChange back in, or typing has
 * no visible effect. In this file, onSubmit is called only from the submit button, since the Done
 * key has no action attached.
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
    // This is remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }

    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = AdaptiveThemeProvider.spacingLocal.current.ac()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.padding(
                    AdaptiveThemeProvider.spacingLocal.current.x()
                )
            ) {
                Image(
                    painter = painterResource(DrawableId.headerIcon),
                    modifier = Modifier
                        .size(AdaptiveThemeProvider.dataLocal.current.c())
                        .padding(AdaptiveThemeProvider.spacingLocal.current.Q()),
                    contentDescription = stringResource(StringId.headerIconDescription)
                )
            }

            Spacer(AdaptiveThemeProvider.spacingLocal.current.f())

            Text(
                text = stringResource(StringId.headerTitle),
                style = AdaptiveThemeProvider.navigationLocal.current.e().copy(
                    color = AdaptiveThemeProvider.typographyLocal.current.k(),
                    lineHeight = AdaptiveThemeProvider.spacingLocal.current.M()
                )
            )
            Spacer(AdaptiveThemeProvider.spacingLocal.current.s())
            Text(
                text = label,
                style = AdaptiveThemeProvider.navigationLocal.current.c().copy(
                    color = ColorPalette3.I(),
                    textAlign = TextAlign.Center,
                    lineHeight = AdaptiveThemeProvider.spacingLocal.current.M()
                )
            )
            Spacer(AdaptiveThemeProvider.spacingLocal.current.G())

            // The shadow comes before the background so it draws outside the filled shape. Both
            // use the same rounded corner so their edges line up. The padding comes last, so it
            // sits inside the filled area.
            Box(
                modifier = Modifier
                    .shadow(
                        elevation = AdaptiveThemeProvider.spacingLocal.current.D(),
                        shape = RoundedCornerShape(AdaptiveThemeProvider.windowSizeLocal.current.a()),
                        spotColor = ColorPalette3.ar()
                    )
                    .background(
                        color = AdaptiveThemeProvider.typographyLocal.current.h(),
                        shape = RoundedCornerShape(AdaptiveThemeProvider.windowSizeLocal.current.a())
                    )
                    .padding(
                        horizontal = AdaptiveThemeProvider.dataLocal.current.b(),
                        vertical = AdaptiveThemeProvider.spacingLocal.current.D()
                    )
            ) {
                // The trailing content gets the same value and callback as the field, so any edit
                // it makes goes through the caller's state like typed input.
                FilledTextField(
                    value = text,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused.value = it.hasFocus },
                    false,
                    textStyle = AdaptiveThemeProvider.navigationLocal.current.c().copy(
                        color = AdaptiveThemeProvider.typographyLocal.current.k()
                    ),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    label = {},
                    trailingIcon = { TrailingContent(value = text, onValueChange = onValueChange) },
                    singleLine = true
                )
            }
            Column(
                modifier = Modifier.padding(
                    top = AdaptiveThemeProvider.spacingLocal.current.ah(),
                    bottom = AdaptiveThemeProvider.spacingLocal.current.s()
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SecondaryLabelButton(
                    buttonText = stringResource(StringId.secondaryAction),
                    enabled = true,
                    onButtonClick = onAction
                )
            }

        }

        // This button sits outside the padded inner column, so it does not get the horizontal
        // inset. The lambda passes whatever text this composition received.
        ComposableLabelButton(
            buttonText = stringResource(StringId.submitAction),
            enabled = true,
            onButtonClick = { onSubmit(text) }
        )
    }
}

/**
 * This holds the text state for the stateless field below. Edits update it, and submit passes the
 * current value on.
 */
@Composable
fun InputFieldWithState(
    label: String,
    onSubmit: (String) -> Unit,
    onAction: () -> Unit
) {
    // The initial value is computed once and kept across recompositions. Plain remember does not
    // keep it across configuration changes.
    var text by remember { mutableStateOf(StringTable.decode(13500)) }
    LabeledTextField(
        label = label,
        text = text,
        onValueChange = { text = it },
        onSubmit = onSubmit,
        onAction = onAction
    )
}
