/*
 * Draws one centered, bold step label inside a Row and picks both its text and its horizontal
 * padding by whether the step is the last of count. The text size and line height are read as
 * dimension resources and their raw values are reused as sp. The vertical padding also comes from
 * a dimension resource, and the color comes from ColorPalette3.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * index is zero-based: with count 3, index 2 is the last step because 2 + 1 == 3.
 */
internal class StepLabelRow(
    private val index: Int,
    private val count: Int,
) {
    @Composable
    fun RowScope.StepLabel() {
        Text(
            modifier =
                Modifier
                    .wrapContentWidth()
                    .padding(
                        horizontal =
                            if (index + 1 == count) {
                                // Only the last step gets this padding and the last-step label.
                                // Any other index, including one outside 0 until count, takes the
                                // other branch.
                                dimensionResource(R.dimen.step_label_last_horizontal_padding)
                            } else {
                                dimensionResource(R.dimen.step_label_horizontal_padding)
                            },
                        vertical = dimensionResource(R.dimen.step_label_vertical_padding),
                    ),
            style =
                MaterialTheme.typography.bodyLarge.copy(
                    color = ColorPalette3.textColor(),
                    fontSize = dimensionResource(R.dimen.step_label_text_size).value.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = dimensionResource(R.dimen.step_label_line_height).value.sp,
                ),
            text =
                if (index + 1 == count) {
                    stringResource(R.string.step_label_last)
                } else {
                    stringResource(R.string.step_label_next)
                },
            textAlign = TextAlign.Center,
        )
    }
}
