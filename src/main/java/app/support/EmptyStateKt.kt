/*
 * Draws an empty-state block from top to bottom: a heading-colored title, a gap whose height comes
 * from a dimension resource, then a caption-colored message, all start-aligned in a Column that
 * takes the caller's modifier.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Font size and line height come from dimension resources in Dp; taking .value and
        // applying .sp reuses the number, so a 16dp resource becomes 16sp and then follows the
        // user's font scale.
        Text(
            text = stringResource(id = StringRes.emptyStateTitle),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = ColorPalette3.getHeadingColor(),
                fontSize = dimensionResource(id = DimenRes.titleFontSize).value.sp,
                lineHeight = dimensionResource(id = DimenRes.titleLineHeight).value.sp
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = DimenRes.spacerHeight)))
        // Only color, weight and line height are overridden here, so the font size stays that of
        // the labelLarge style.
        Text(
            text = stringResource(id = StringRes.emptyStateMessage),
            style = MaterialTheme.typography.labelLarge.copy(
                color = ColorPalette3.getCaptionColor(),
                fontWeight = FontWeight.Normal,
                lineHeight = dimensionResource(id = DimenRes.labelFontSize).value.sp
            )
        )
    }
}
