/*
 * Renders a FawazeerUserProfile as a Compose card: a row of three stat columns, a divider, then a
 * tappable row whose taps go to the onClick callback given at construction. The profile and the
 * callback are private vals fixed for the instance, and Content keeps no state of its own, so
 * showing new data means composing a card built with the new profile. Sizes, colours, text styles,
 * strings and images are looked up from DimenRes, ColorPalette3, AppTheme, StringRes and
 * DrawableRes, so visual tweaks usually belong in those tables rather than here.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

/**
 * Profile card of the fawazeer feature.
 * Shows streak, customer name and total score in three columns,
 * followed by a divider and a clickable action row.
 */
class FawazeerProfileCard internal constructor(
    private val onClick: () -> Unit,
    private val profile: FawazeerUserProfile
) {
    /**
     * Must be called from inside a composition, because dimensionResource, painterResource and
     * stringResource read the current composition's resources.
     */
    @Composable
    fun Content() {
        // Stacks the stats row, divider and action row from top to bottom. The stats row's bottom
        // padding and the divider's top padding both use sectionPadding, so if that is 16dp the
        // gap above the divider is 32dp.
        Column {
            // All three columns are weighted 1, 1.8 and 1, which sum to 3.8, so on a 380dp-wide
            // row each side column gets 100dp and the name column gets 180dp. The name column is
            // aligned to the bottom of the row instead of being centred like the side columns'
            // contents.
            Row(
                modifier = Modifier.padding(
                    top = dimensionResource(DimenRes.statsTopPadding),
                    bottom = dimensionResource(DimenRes.sectionPadding)
                )
            ) {
                // Streak column
                Column(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(DimenRes.columnHorizontalPadding))
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon sits above the value, and its accessibility description comes from
                    // string resources.
                    Image(
                        painter = painterResource(DrawableRes.streakIcon),
                        contentDescription = stringResource(StringRes.streakIconDescription)
                    )
                    // A null streakCounter shows the same StringTable entry that a null totalScore
                    // shows, so both missing values render identical placeholder text.
                    Text(
                        text = profile.streakCounter ?: StringTable.get(54423),
                        color = ColorPalette3.headingTextColor(),
                        style = AppTheme.typography().titleMedium.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        ),
                        modifier = Modifier.padding(top = dimensionResource(DimenRes.valueTopPadding))
                    )
                    Text(
                        text = stringResource(StringRes.streakLabel),
                        color = ColorPalette3.captionColor(),
                        style = AppTheme.typography().bodySmall
                    )
                }

                // Customer name column
                Column(
                    modifier = Modifier
                        .weight(1.8f)
                        .align(Alignment.Bottom)
                ) {
                    // The name is shown through toString and capped at one line with an ellipsis,
                    // so a long name is cut short rather than making the stats row taller.
                    Text(
                        text = profile.customerDisplayName.toString(),
                        color = ColorPalette3.headingTextColor(),
                        style = AppTheme.typography().titleMedium.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        ),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // This is centred across the full column width so it lines up under the
                    // centred name above it.
                    Text(
                        text = stringResource(StringRes.customerNameCaption),
                        color = ColorPalette3.captionColor(),
                        style = AppTheme.typography().bodySmall.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        ),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Total score column
                Column(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(DimenRes.columnHorizontalPadding))
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(DrawableRes.scoreIcon),
                        contentDescription = stringResource(StringRes.scoreIconDescription)
                    )
                    // Uses the same null fallback as the streak value. The identical titleMedium
                    // style with includeFontPadding keeps this value's height in step with the
                    // streak value's height.
                    Text(
                        text = profile.totalScore ?: StringTable.get(54423),
                        color = ColorPalette3.headingTextColor(),
                        style = AppTheme.typography().titleMedium.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        ),
                        modifier = Modifier.padding(top = dimensionResource(DimenRes.valueTopPadding))
                    )
                    // Has no alignment of its own; the column's CenterHorizontally places it under
                    // the score value.
                    Text(
                        text = stringResource(StringRes.scoreLabel),
                        color = ColorPalette3.captionColor(),
                        style = AppTheme.typography().bodySmall.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        )
                    )
                }
            }

            // Divider
            Divider(
                color = ColorPalette3.dividerColor(),
                modifier = Modifier.padding(
                    start = dimensionResource(DimenRes.dividerHorizontalPadding),
                    top = dimensionResource(DimenRes.sectionPadding),
                    end = dimensionResource(DimenRes.dividerHorizontalPadding)
                )
            )

            // Clickable action row
            Row(
                modifier = Modifier
                    .clickable { onClick() }
                    .padding(
                        horizontal = dimensionResource(DimenRes.sectionPadding),
                        vertical = dimensionResource(DimenRes.actionVerticalPadding)
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Because clickable comes before padding in the row's modifier chain, a tap
                // anywhere in the padded, full-width row calls onClick, not only a tap on this
                // label.
                Text(
                    text = stringResource(StringRes.actionLabel),
                    color = ColorPalette3.actionTextColor(),
                    style = AppTheme.typography().bodyMedium.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = true)
                    )
                )
                // Reuses columnHorizontalPadding as the gap between the label and the icon, so
                // changing that dimension also changes the side stat columns' padding.
                Spacer(modifier = Modifier.width(dimensionResource(DimenRes.columnHorizontalPadding)))
                // The row's Center arrangement keeps the label, the gap and this trailing icon
                // grouped in the middle of the row.
                Image(
                    painter = painterResource(DrawableRes.actionIcon),
                    contentDescription = stringResource(StringRes.actionIconDescription)
                )
            }
        }
    }
}
