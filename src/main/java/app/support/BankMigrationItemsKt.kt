/*
 * Renders a fixed comparison table of migration steps as stacked Compose rows: one header row,
 * then nine step rows with titles from string resources. MigrationStepsList decides what each row
 * shows, and the private MigrationItem lays it out as a title plus two icon columns. The
 * backgroundType passed in selects the corner shape of the tinted end-icon column. The first row
 * gets rounded top corners and the last rounded bottom corners, so the rows read as one continuous
 * tinted column.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sa.com.brasafen.ui.bankmigration.onboarding.BankOnboardingFragment.MigrationItemBgType

/**
 * Emits the rows in a fixed order, and that order matters: only the first row uses TopRound and
 * only the last uses BottomRound. Moving or adding rows without moving those two arguments breaks
 * the rounded ends of the tinted column. The header and stepNine rows leave showDivider at false,
 * so dividers appear only under the eight rows from stepOne through stepEight.
 */
@Composable
fun MigrationStepsList(modifier: Modifier = Modifier) {
    // Uses the same surface colour as each item, so gaps left by padding in the rows don't show a
    // different background.
    Column(
        modifier = modifier
            .background(
                color = ColorPalette3.surface()
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MigrationItem(title = StringTable.decode(55776),
            startIcon = DrawableRes.topStartIcon,
            endIcon = DrawableRes.topEndIcon,
            backgroundType = MigrationItemBgType.TopRound)
        MigrationItem(title =stringResource(StringRes.stepOne),
            startIcon = DrawableRes.stepIcon,
            endIcon = DrawableRes.stepIcon,
            showDivider = true
        )
        MigrationItem(title = stringResource(StringRes.stepTwo),
            startIcon = DrawableRes.stepIcon,
            endIcon = DrawableRes.stepIcon,
            showDivider = true
        )
        MigrationItem(title =stringResource(StringRes.stepThree),
            startIcon = DrawableRes.stepIcon,
            endIcon = DrawableRes.stepIcon,
            showDivider = true
        )
        MigrationItem(title = stringResource(StringRes.stepFour),
            startIcon = DrawableRes.stepStartIcon,
            endIcon = DrawableRes.stepIcon,
            showDivider = true
        )
        MigrationItem(title = stringResource(StringRes.stepFive),
            startIcon = DrawableRes.stepStartIcon,
            endIcon = DrawableRes.stepIcon,
            showDivider = true
        )
        MigrationItem(title = stringResource(StringRes.stepSix),
            startIcon = DrawableRes.stepStartIcon,
            endIcon = DrawableRes.stepIcon,
            showDivider = true
        )
        MigrationItem(title = stringResource(StringRes.stepSeven),
            startIcon = DrawableRes.stepStartIcon,
            endIcon = DrawableRes.stepIcon,
            showDivider = true
        )
        MigrationItem(title = stringResource(StringRes.stepEight),
            startIcon = DrawableRes.stepStartIcon,
            endIcon = DrawableRes.stepIcon,
            showDivider = true
        )
        MigrationItem(title = stringResource(StringRes.stepNine),
            startIcon = DrawableRes.stepStartIcon,
            endIcon = DrawableRes.stepIcon,
            backgroundType = MigrationItemBgType.BottomRound
        )
    }
}

/**
 * Draws one row in three columns: a title of at most two lines, a centred start icon, and a
 * centred end icon on a translucent tinted background. An optional divider can be drawn under the
 * row. startIcon and endIcon are passed straight to painterResource, so they must be drawable
 * resource ids.
 */
@Composable
private fun MigrationItem(
    modifier: Modifier = Modifier,
    title: String,
    startIcon: Int,
    endIcon: Int,
    showDivider: Boolean = false,
    backgroundType: MigrationItemBgType = MigrationItemBgType.None
) {
    // Used as an expression, this when must cover every MigrationItemBgType entry, so adding an
    // entry to that enum stops compilation here until a shape is given for it.
    val shape = when (backgroundType) {
        MigrationItemBgType.None -> RoundedCornerShape(0.dp)
        MigrationItemBgType.TopRound -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        MigrationItemBgType.BottomRound -> RoundedCornerShape(
            bottomStart = 8.dp,
            bottomEnd = 8.dp
        )
    }
    // The end padding here and the start padding on the title box and divider give equal
    // horizontal insets. The row's three columns sit between them.
    Column(
        modifier = modifier
            .background(
                color = ColorPalette3.surface()
            )
            .fillMaxWidth()
            .padding(end = dimensionResource(DimenRes.horizontalPadding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted children split the row's width in the ratio 50:25:25, so the title gets up
        // to half and each icon column up to a quarter. With fill = false a child may be narrower
        // than its share, but the fillMaxWidth inside each box makes it take the full share
        // anyway.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .fillMaxWidth()
                    .padding(start = dimensionResource(DimenRes.horizontalPadding))
                    .weight(50f, fill = false)
            ) {

                // The dimension value is taken as a bare number and reused as sp, so a dimension
                // of 16dp becomes 16sp and the title scales with the user's font size. Text longer
                // than two lines is cut with an ellipsis.
                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterStart),
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = ColorPalette3.textPrimary(),
                        fontSize = dimensionResource(DimenRes.titleFontSize).value.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(resId = FontRes.primary)),
                        lineHeight = dimensionResource(DimenRes.titleLineHeight).value.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                    )
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(25f, fill = false),
            ) {
                Image(
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .padding(
                            top = dimensionResource(DimenRes.iconPadding),
                            bottom = dimensionResource(DimenRes.iconPadding)
                        ),
                    painter = painterResource(startIcon),
                    contentDescription = StringTable.decode(55777),
                    contentScale = ContentScale.Crop
                )
            }
            // Only this column is painted with the row's shape. The colour 0x19D9D9D9 is ARGB with
            // alpha 0x19, about 10% opacity, so the tint stays faint over the surface colour.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        shape = shape,
                        color = Color(0x19D9D9D9)
                    )
                    .weight(25f, fill = false)

            ) {
                Image(

                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .padding(
                            top = dimensionResource(DimenRes.iconPadding),
                            bottom = dimensionResource(DimenRes.iconPadding)
                        ),
                    painter = painterResource(endIcon),
                    contentDescription = StringTable.decode(55778),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // The divider is indented by the start padding and drawn below the row inside the same
        // Column, so it separates this row from the next.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(DimenRes.horizontalPadding)
                    ),
                thickness = dimensionResource(DimenRes.dividerThickness),
                color = Color(0x19F5F7F8)
            )
        }
    }
}
