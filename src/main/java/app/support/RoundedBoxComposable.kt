/*
 * Draws a full-width, fixed-height box with rounded corners in the palette's placeholder colour.
 * Its padding, height and corner radius come from dimension resources. It needs an
 * AnimatedVisibilityScope receiver, such as the content block of AnimatedVisibility.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

@Composable
fun AnimatedVisibilityScope.RoundedBoxComposable() {
    val horizontalPadding = dimensionResource(id = R.dimen.rounded_box_horizontal_padding)
    val verticalPaddingSmall = dimensionResource(id = R.dimen.rounded_box_top_padding)
    val verticalPaddingLarge = dimensionResource(id = R.dimen.rounded_box_bottom_padding)
    val height = dimensionResource(id = R.dimen.rounded_box_height)
    val cornerRadius = dimensionResource(id = R.dimen.rounded_box_corner_radius)

    // Modifier order matters: padding comes first, so the height and rounded background apply only
    // inside it, and the total height is height plus the top and bottom padding.
    Box(
        modifier = Modifier
            .padding(
                start = horizontalPadding,
                top = verticalPaddingSmall,
                end = horizontalPadding,
                bottom = verticalPaddingLarge
            )
            .fillMaxWidth()
            .withComposed()
            .height(height)
            .background(
                color = ColorPalette3.placeholderColor(),
                shape = RoundedCornerShape(cornerRadius),
            )
    )

}
