/*
 * Composable row with an icon, a label that takes the free width and a trailing radio button. The
 * button's checked state comes entirely from the selected argument. Taps on the row and on the
 * radio both call onClick, so selected changes only when the caller passes a new value.
 */
package app.support

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

@Composable
fun RadioButtonRow(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Remembered across recompositions and starts at aHf.a(21617). onRadioClick overwrites it, but
    // RadioButton reads selected, not this state.
    val value = remember {
        mutableStateOf(aHf.a(21617))
    }

    // Colours for the two radio states come from ColorPalette3 and are read on each composition.
    val radioColors = RadioButtonDefaults.colors(
        selectedColor = ColorPalette3.checkedColor(),
        unselectedColor = ColorPalette3.uncheckedColor(),
    )

    val onRadioClick = { string: String ->
        value.value = string
    }

    // The whole row is clickable, so a tap anywhere except on the radio button calls onClick once;
    // the radio button handles its own taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                vertical = dimensionResource(id = DimenRes.radioRowVerticalPadding),
            )
            .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = aHf.a(21618),
        )

        Spacer(modifier = Modifier.width(dimensionResource(id = ElevationRes.iconTextSpacing)))

        // weight(1f) lets the label fill the space left after the icon and spacer, which pins the
        // radio button to the end of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalette3.textColor())
        )

        // The checked state follows the selected parameter. Tapping the button itself updates the
        // local state and fires onClick, as do taps elsewhere on the row.
        RadioButton(
            selected = selected,
            onClick = {
                onRadioClick(aHf.a(21620))
                onClick()
            },
            colors = radioColors
        )
    }
}
