/*
 * Draws a clickable text label. The caller can set the ripple colour, enabled state, background
 * and vertical padding, which default to the palette's action colour on white.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * Full-width, centered text label that triggers a callback on click.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ColorPalette3.actionTextColor(),
    backgroundColor: Color = Color.White,
    rippleColor: Color = Color.White,
    enabled: Boolean = true,
    verticalPadding: Dp = dimensionResource(R.dimen.styled_text_vertical_padding),
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; a new one on each pass
    // would lose the press state that drives the ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order decides the layout. Clickable comes first, so the touch area and ripple cover
    // the background and padding. Background comes before padding, so the padded band is filled
    // too. FillMaxWidth is last, and TextAlign.Center centres the text across that full width. The
    // font size takes the dimen's dp number as sp, and PlatformTextStyle(true) keeps the
    // platform's font padding.
    Text(
        text = text,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = rippleColor),
                enabled = enabled,
                onClick = onClick
            )
            .background(backgroundColor)
            .padding(vertical = verticalPadding)
            .fillMaxWidth(),
        color = color,
        fontSize = dimensionResource(R.dimen.styled_text_size).value.sp,
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Center,
        style = TextStyle(platformStyle = PlatformTextStyle(true))
    )
}
