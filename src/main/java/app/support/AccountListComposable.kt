/*
 * Draws a reward list section: a header row with a title at the start and a secondary label at the
 * end, a thin full-width divider, then a lazily composed list built from `items` by
 * `LeaderboardRewardsListBuilder`. `renderContent` is an extension on `ColumnScope`, so it must be
 * called inside a `Column`, and the three pieces stack vertically in that order. Text sizes,
 * padding and the divider height all come from dimension resources.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeadeboardReward

class AccountListComposable(val items: List<FawazeerLeadeboardReward>) {

    @Composable
    fun ColumnScope.renderContent() {
        // The row spans the full width, and `SpaceBetween` pushes the two texts to opposite ends.
        // `Alignment.Top` lines up their tops even though they use different font sizes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(DimenRes.headerPadding)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Line height is set equal to the font size, so multi-line text adds no extra leading.
            // `includeFontPadding = true` keeps the platform's font padding around the glyphs.
            Text(
                text = stringResource(StringRes.accountListHeader),
                style = TextStyle(
                    color = app.support.ColorPalette3.titleText(),
                    fontSize = dimensionResource(DimenRes.headerTitleTextSize).value.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(FontRes.medium)),
                    lineHeight = dimensionResource(DimenRes.headerTitleTextSize).value.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
            // `TextAlign.Right` only aligns text inside this `Text`'s own bounds; the row's
            // arrangement is what places it at the end.
            Text(
                text = stringResource(StringRes.accountListHeaderEnd),
                style = TextStyle(
                    color = app.support.ColorPalette3.secondaryText(),
                    fontSize = dimensionResource(DimenRes.headerEndTextSize).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FontRes.regular)),
                    textAlign = TextAlign.Right,
                    lineHeight = dimensionResource(id = DimenRes.headerEndTextSize).value.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
        }

        // An empty `Box` with a fixed height and a background colour acts as the divider line
        // between the header and the list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(DimenRes.dividerHeight))
                .background(app.support.ColorPalette3.divider())
        )

        // `LazyColumn` composes only visible rows. The builder receives the lazy list scope as
        // `this`, so it can add one entry per reward.
        LazyColumn {
            app.support.LeaderboardRewardsListBuilder(items).buildList(this)
        }
    }

}
