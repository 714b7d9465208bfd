/*
 * Draws an informational section: a bold title followed by four icon-and-text rows, each built by
 * labeledImageRow from a drawable, a title and a subtitle. Every size, padding and string is read
 * from resources through dimensionResource and stringResource, so the layout changes through
 * resource values rather than in code. Both composables take the title font and primary text color
 * from ColorPalette3, but the subtitle uses a fixed color literal instead.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

/**
 * Stacks its children top to bottom and start-aligned, so in right-to-left layouts they line up on
 * the right; the caller's modifier applies only to the column.
 */
@Composable
internal fun infoSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Font size and line height reuse a dimen's number as sp: a dimen of 20dp becomes 20.sp,
        // so the text follows the user's font scale. Padding is set on top and end only, leaving
        // start flush with the column.
        Text(
            text =  stringResource(id = StringRes.infoSectionTitle),
            modifier = Modifier.padding(
                top = dimensionResource(id = DimenRes.sectionTitlePadding),
                end = dimensionResource(id = DimenRes.sectionTitlePadding),
            ),
            style = TextStyle(
                color = ColorPalette3.primaryTextColor(),
                fontSize = dimensionResource(id = DimenRes.titleTextSize).value.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontRes.titleFont)),
                lineHeight = dimensionResource(id = DimenRes.titleLineHeight).value.sp,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                ),
            )
        )
        // All four rows get the same top padding, which sets the gap above each one, and they
        // appear on screen in the order of these calls.
        labeledImageRow(
            modifier = Modifier.padding(
                top = dimensionResource(id = DimenRes.itemTopPadding)
            ),
            imageRes = DrawableRes.firstItemIcon,
            title = stringResource(StringRes.firstItemTitle),
            subtitle = stringResource(StringRes.firstItemSubtitle)
        )
        labeledImageRow(
            modifier = Modifier.padding(
                top = dimensionResource(id = DimenRes.itemTopPadding)
            ),
            imageRes = DrawableRes.secondItemIcon,
            title = stringResource(StringRes.secondItemTitle),
            subtitle = stringResource(StringRes.secondItemSubtitle)
        )
        labeledImageRow(
            modifier = Modifier.padding(
                top = dimensionResource(id = DimenRes.itemTopPadding)
            ),
            imageRes = DrawableRes.thirdItemIcon,
            title = stringResource(StringRes.thirdItemTitle),
            subtitle = stringResource(StringRes.thirdItemSubtitle)
        )
        labeledImageRow(
            modifier = Modifier.padding(
                top = dimensionResource(id = DimenRes.itemTopPadding)
            ),
            imageRes = DrawableRes.fourthItemIcon,
            title = stringResource(StringRes.fourthItemTitle),
            subtitle = stringResource(StringRes.fourthItemSubtitle)
        )
    }
}

/**
 * Places the icon at the top start and the title and subtitle column beside it; imageRes must be a
 * drawable resource id because it is passed to painterResource.
 */
@Composable
fun labeledImageRow(
    modifier: Modifier = Modifier,
    imageRes: Int,
    title: String,
    subtitle: String,
) {
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The itemIconPadding value pads all four sides of the icon.
        Image(
            modifier = Modifier
                .padding(dimensionResource(DimenRes.itemIconPadding)),
            painter = painterResource(id = imageRes),
            contentDescription = StringTable.decode(3901),
            contentScale = ContentScale.Crop,
        )
        Column (
            modifier = Modifier
                .padding(
                   start = dimensionResource(DimenRes.itemTextStartPadding),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both the title and the subtitle take their line height from titleTextSize rather
            // than their own size dimens, so the two lines share one spacing.
            Text(
                text = title,
                modifier = Modifier,
                style = TextStyle(
                    color = ColorPalette3.primaryTextColor(),
                    fontSize = dimensionResource(id = DimenRes.itemTitleTextSize).value.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(FontRes.titleFont)),
                    lineHeight = dimensionResource(id = DimenRes.titleTextSize).value.sp,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    ),
                )
            )
            // Uses a fixed opaque color literal that does not follow ColorPalette3, and the body
            // font rather than the title font.
            Text(
                text = subtitle,
                modifier = Modifier,
                style = TextStyle(
                    color = Color(0xFFC1C9CE),
                    fontSize = dimensionResource(id = DimenRes.itemSubtitleTextSize).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FontRes.bodyFont)),
                    lineHeight = dimensionResource(id = DimenRes.titleTextSize).value.sp,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    ),
                )
            )
        }
    }
}
