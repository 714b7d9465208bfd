@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards

/**
 * Streak awards content: a header row with the streak day count, a divider,
 * a caption and the awards laid out three per row.
 */
internal class AwardsStreakContent(
    private val awards: FawazeerStreakAwards
) {
    /**
     * Declared on ColumnScope, so it can only be called from inside a Column.
     */
    @Composable
    fun ColumnScope.RenderContent() {
        // No end padding here; the header row and the awards grid each add their own.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = DimenRes.contentPadding),
                    top = dimensionResource(id = DimenRes.contentPadding),
                    bottom = dimensionResource(id = DimenRes.contentPadding)
                )
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceBetween pins the title to the start and the day count to the end.
            Row(
                modifier = Modifier
                    .padding(end = dimensionResource(id = DimenRes.contentPadding))
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A dimen value is reused as an sp number, so a 14dp resource gives 14.sp text.
                Text(
                    text = stringResource(id = StringRes.streakTitle),
                    modifier = Modifier.padding(end = dimensionResource(id = DimenRes.smallPadding)),
                    color = ColorPalette3.titleColor(),
                    fontSize = dimensionResource(id = DimenRes.streakTextSize).value.sp,
                    fontFamily = FontFamily(Font(FontRes.mediumFont)),
                    fontWeight = FontWeight.Medium,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
                // awards.dayCount fills the placeholder in the day-count string resource.
                Text(
                    text = stringResource(id = StringRes.streakDayCount, awards.dayCount),
                    color = ColorPalette3.secondaryTextColor(),
                    fontSize = dimensionResource(id = DimenRes.streakTextSize).value.sp,
                    fontFamily = FontFamily(Font(FontRes.regularFont)),
                    fontWeight = FontWeight.Normal,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
            }
            // The outer column has no end padding, so the divider runs to the end edge.
            Divider(
                modifier = Modifier.padding(vertical = dimensionResource(id = DimenRes.smallPadding)),
                thickness = dimensionResource(id = DimenRes.dividerThickness),
                color = ColorPalette3.dividerColor()
            )
            Text(
                text = stringResource(id = StringRes.streakAwardsCaption),
                color = ColorPalette3.captionColor(),
                fontSize = dimensionResource(id = DimenRes.captionTextSize).value.sp,
                fontFamily = FontFamily(Font(FontRes.regularFont)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(id = DimenRes.captionLineHeight).value.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )

            // maxItemsInEachRow = 3 wraps every fourth item onto a new row. SpaceBetween spreads
            // each row's items across the width.
            FlowRow(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = DimenRes.awardsTopPadding),
                        end = dimensionResource(id = DimenRes.contentPadding)
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.Center,
                maxItemsInEachRow = 3,
            ) {
                StreakAwardsRow(awards = awards)
            }
        }
    }

}
