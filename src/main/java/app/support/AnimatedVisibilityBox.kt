/*
 * Draws a placeholder-style status bar. The outer box is full width, with a shadow tinted by the
 * palette's shadow color and a surface background. Inside it sits one fixed-height rounded box
 * filled with the placeholder color. Every size comes from dimension resources, so resizing the
 * bar means changing Dimens values rather than this code.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource

/**
 * A full-width shadowed bar holding a padded, rounded inner box.
 */
@Composable
internal fun AnimatedVisibilityScope.statusBar() {
    // The shadow comes before the background in the chain, so the surface color is painted over
    // the shadowed area and the shadow shows only at the edges.
    Box(
        modifier = Modifier
            .shadow(
                elevation = dimensionResource(Dimens.barElevation),
                ambientColor = ColorPalette3.shadowColor(),
                spotColor = ColorPalette3.shadowColor()
            )
            .fillMaxWidth()
            .background(ColorPalette3.surfaceColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes first, so the width, height, rounded shape and placeholder fill all apply
        // inside the padded area rather than covering it.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(Dimens.barInnerHorizontalPadding),
                    top = dimensionResource(Dimens.barInnerTopPadding),
                    end = dimensionResource(Dimens.barInnerHorizontalPadding),
                    bottom = dimensionResource(Dimens.barInnerBottomPadding),
                )
                .withComposed()
                .fillMaxWidth()
                .height(dimensionResource(Dimens.barInnerHeight))
                .background(
                    ColorPalette3.placeholderColor(),
                    shape = RoundedCornerShape(dimensionResource(Dimens.barInnerCornerRadius))
                ),
        )
    }
}
