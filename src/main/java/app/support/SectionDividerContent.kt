/*
 * Draws a fixed layout that holds no data: two rounded fixed-height bars, then a larger rounded
 * block that fills the rest of the column, all tinted with ColorPalette3 placeholder colours.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

object SectionDividerContent {
    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        // Outer horizontal padding insets all three shapes; children stack from the top and align
        // to the start.
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(DimenRes.al)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First bar: its height and padding come from dimension resources, and it uses the
            // same corner radius as the other two shapes.
            Box(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(DimenRes.p),
                    vertical = dimensionResource(DimenRes.ca)
                ).fillMaxWidth().withComposed().height(dimensionResource(DimenRes.cd)).background(ColorPalette3.placeholderColor(), RoundedCornerShape(dimensionResource(DimenRes.bW)))
            )
            Box(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(DimenRes.aB),
                    vertical = dimensionResource(DimenRes.bE)
                ).fillMaxWidth().withComposed().height(dimensionResource(DimenRes.`as`)).background(ColorPalette3.placeholderColor(), RoundedCornerShape(dimensionResource(DimenRes.bW)))
            )
            // weight(1f) comes from the Column scope, so this block fills whatever height the two
            // bars leave; the accent placeholder colour sets it apart from the bars.
            Box(
                modifier = Modifier.weight(1f).padding(
                    top = dimensionResource(DimenRes.cb),
                    start = dimensionResource(DimenRes.al),
                    end = dimensionResource(DimenRes.al)
                ).withComposed().fillMaxWidth().background(ColorPalette3.placeholderAccentColor(), RoundedCornerShape(dimensionResource(DimenRes.bW)))
            )
        }
    }
}
