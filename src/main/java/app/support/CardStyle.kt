package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The card the remittance form fields sit on: a shadow of the given size and the card background
 * in the given shape, by default its top-start corner rounded by the same size.
 */
fun Modifier.cardStyle(size: Dp, shape: Shape = RoundedCornerShape(topStart = size)): Modifier =
    shadow(size).background(ColorPalette3.cardBackground(), shape)

/** The same card as a call on a given modifier, as the national-ID upload screen draws it. */
object CardModifiers {
    fun cardSurface(modifier: Modifier, size: Dp, shape: Shape = RoundedCornerShape(topStart = size)): Modifier = modifier.cardStyle(size, shape)
}
