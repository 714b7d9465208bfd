/*
 * Draws a step indicator row with one dot per step, followed by a button. The dot at index is
 * drawn wider than the rest, in the active colour. The dots sit in a box weighted to take whatever
 * width the button leaves, so the button keeps its own size at the end of the row. The button's
 * content comes from StepLabel on a StepLabelRow built from the same index and count. The
 * composable keeps no state, so the caller must pass a new index to move the highlight. Clicks are
 * only forwarded to onClick.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

@Composable
fun DotIndicator(
    count: Int,
    index: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // When index falls outside 0 until count, no dot is highlighted. When count is
                // zero or negative, repeat draws no dots at all.
                repeat(count) { i ->
                    Box(
                        modifier = Modifier
                            .then(
                                if (index == i) {
                                    // The active dot takes its width from active_dot_width and its
                                    // height from dot_size, so it is stretched next to the square
                                    // inactive dots. For example, count 3 and index 1 draws
                                    // inactive, active, inactive.
                                    Modifier
                                        .width(dimensionResource(id = R.dimen.active_dot_width))
                                        .height(dimensionResource(id = R.dimen.dot_size))
                                        .background(
                                            color = ColorPalette3.activeDot(),
                                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dot_radius))
                                        )
                                } else {
                                    Modifier
                                        .size(dimensionResource(id = R.dimen.dot_size))
                                        .background(
                                            color = ColorPalette3.inactiveDot(),
                                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dot_radius))
                                        )
                                }
                            )
                    )
                    // A spacer follows every dot, including the last one, so the row of dots ends
                    // with one trailing gap before the box edge.
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dot_spacing)))
                }
            }
        }
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_radius)),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette3.buttonContainer())
        ) {
            with(StepLabelRow(index, count)) { StepLabel() }
        }
    }
}
