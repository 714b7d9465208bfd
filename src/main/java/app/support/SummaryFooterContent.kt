/*
 * Composes a footer of placeholder shapes. A full-width coloured box holds a column with a small
 * rounded handle bar above a row of two equal rounded buttons. All sizes come from dimension
 * resources, and both the handle and the second button use the base placeholder colour.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

object SummaryFooterContent {
    @Composable
    fun FlashcardFormContent4(animatedVisibilityCo: AnimatedVisibilityScope) {
        // Background comes before padding, so the bottom padding strip is painted in the footer
        // colour too.
        Box(
            modifier = Modifier
                .background(ColorPalette3.footerBackground())
                .fillMaxWidth()
                .padding(bottom = dimensionResource(DimenRes.footerBottomPadding))
                .wrapContentSize(), contentAlignment = Alignment.TopStart
        ) {
            // The Row inside uses fillMaxWidth, which makes this column full width, so horizontal
            // centring places the handle in the middle of the footer.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Padding is applied before the size and background, so the vertical gaps stay
                // transparent and only the handleWidth by handleHeight area is filled.
                Box(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(DimenRes.handleVerticalPadding),
                            bottom = dimensionResource(DimenRes.handleVerticalPadding)
                        )
                        .width(dimensionResource(DimenRes.handleWidth))
                        .height(dimensionResource(DimenRes.handleHeight))
                        .background(
                            ColorPalette3.placeholderColor(),
                            shape = RoundedCornerShape(
                                dimensionResource(DimenRes.cornerRadius)
                            )
                        )
                        .withComposed()
                )

                // SpaceEvenly splits the width left over inside the row padding into three equal
                // gaps: before, between and after the buttons. For example, 300 units with two
                // 100-unit buttons leaves three gaps of about 33.3.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(DimenRes.rowPadding)),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // The left button uses the accent placeholder colour, which is the only visual
                    // difference from the right one.
                    Box(
                        modifier = Modifier
                            .withComposed()
                            .width(dimensionResource(DimenRes.buttonWidth))
                            .height(dimensionResource(DimenRes.buttonHeight))
                            .background(
                                ColorPalette3.placeholderAccentColor(),
                                shape = RoundedCornerShape(
                                    dimensionResource(DimenRes.cornerRadius)
                                )
                            )
                            .withComposed()
                    )
                    // The right button has the same size and corner radius but uses the base
                    // placeholder colour, matching the handle bar.
                    Box(
                        modifier = Modifier
                            .withComposed()
                            .width(dimensionResource(DimenRes.buttonWidth))
                            .height(dimensionResource(DimenRes.buttonHeight))
                            .background(
                                ColorPalette3.placeholderColor(),
                                shape = RoundedCornerShape(
                                    dimensionResource(DimenRes.cornerRadius)
                                )
                            )
                            .withComposed()
                    )
                }
            }
        }
    }


}
