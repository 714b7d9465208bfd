/*
 * Renders a text button in Compose as a single Text whose modifier chain adds clipping, click
 * handling with a white ripple, a background colour picked by the enabled flag, and padding. The
 * button either fills the available width or wraps its text. Text size, line height, padding and
 * font all come from shared resource ids rather than literals.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ActionButton3(
    text: String,
    modifier: Modifier = Modifier,
    isFillWidth: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = if (isFillWidth) 0.dp else dimensionResource(id = ElevationRes.buttonHorizontalPadding),
        vertical = dimensionResource(id = ElevationRes.buttonVerticalPadding)
    ),
    shape: Shape = RoundedCornerShape(0.dp),
    isEnabled: Boolean = true,
    onClickButton: () -> Unit
) {


    // Remembered so the same interaction source survives recomposition and the ripple state is
    // kept between frames.
    val interactionSource = remember { MutableInteractionSource() }
    val bgColor =
        if (isEnabled) ColorPalette3.enabledButtonBackground() else ColorPalette3.disabledButtonBackground()

    // Modifier order matters. Clip comes before clickable so the ripple stays inside the shape.
    // Padding sits inside the background so the coloured area includes it. The dimension value is
    // reused as a plain sp number, so a 16dp resource gives 16.sp.
    Text(
        text = text,
        modifier
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = Color.White),
                enabled = isEnabled,
                onClick = onClickButton
            )
            .background(bgColor, shape)
            .padding(contentPadding)
            .then(if (isFillWidth) Modifier.fillMaxWidth() else Modifier),
        fontSize = dimensionResource(id = ElevationRes.buttonTextSize).value.sp,
        color = Color.White,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(Font(FontRes.buttonFont)),
        textAlign = TextAlign.Center,
        lineHeight = dimensionResource(id = ElevationRes.buttonLineHeight).value.sp
    )
}
