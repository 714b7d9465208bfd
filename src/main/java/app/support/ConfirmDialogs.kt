/*
 * Shows a confirmation screen with an icon, an optional title, an optional subtitle and one
 * confirm button. ShowConfirmDialog reads its text from string resources and passes it, with the
 * icon id and the caller's click handler, to the private ConfirmDialogContent. The layout is a
 * column: a weighted content area takes the free height, and the button box sits below it. Nothing
 * is remembered between compositions, and each tap on the button calls onClick directly.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object ConfirmDialogs {

    @Composable
    fun ShowConfirmDialog( onClick:() -> Unit){
        // Both title and subtitle are always passed from resources here, so the null branches in
        // the content function are never used on this path.
        ConfirmDialogContent(
            title = stringResource(StringRes.title),
            icon = DrawableRes.icon,
            subtitle = stringResource(StringRes.message),
            confirmText = stringResource(StringRes.confirm),
            onClick = onClick
        )
    }

    /**
     * Title and subtitle default to null. A null value leaves out that Text and its spacing slot,
     * so the icon and any remaining text stay centred together.
     */
    @Composable
    private fun ConfirmDialogContent(
        title: String? = null,
        subtitle: String? = null,
        confirmText: String,
        icon: Int,
        onClick: () -> Unit
    ) {
        Column {
            // weight(1f) gives this column whatever height is left after the button box is
            // measured. spacedBy with CenterVertically puts fixed gaps between the children and
            // centres the group in that space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(ColorPalette3.surface())
                    .padding(horizontal = dimensionResource(id = DimenRes.outerPadding)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = DimenRes.spacing), Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ContentScale.None draws the drawable at its own size, without fitting or
                // stretching it to the slot.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = stringResource(id = StringRes.iconDescription),
                    contentScale = ContentScale.None
                )

                title?.let {
                    // The dimension's numeric value is reused as sp, so a 20dp resource becomes
                    // 20sp and follows the user's font scale. includeFontPadding keeps the
                    // platform's extra top and bottom font padding.
                    Text(
                        text = title,
                        style = TextStyle(
                            color = ColorPalette3.titleColor(),
                            fontSize = dimensionResource(id = DimenRes.titleFontSize).value.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(FontRes.bold)),
                            textAlign = TextAlign.Center,
                            lineHeight = dimensionResource(id = DimenRes.titleLineHeight).value.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        )
                    )
                }

                subtitle?.let {
                    Text(
                        text = subtitle,
                        style = TextStyle(
                            color = ColorPalette3.subtitleColor(),
                            fontSize = dimensionResource(id = DimenRes.bodyFontSize).value.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(FontRes.regular)),
                            textAlign = TextAlign.Center,
                            lineHeight = dimensionResource(id = DimenRes.bodyLineHeight).value.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        )
                    )
                }
            }

            // wrapContentSize keeps the box as small as the button. The outer column's default
            // Start alignment puts it at the left, not centred like the content above.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(ColorPalette3.surface()),
                contentAlignment = Alignment.TopStart,
            ) {
                // Order matters: clickable comes before background and padding, so taps anywhere
                // on the padded pill count, and the colour fills the padding. The explicit colour,
                // size and weight override the style, which only adds platformStyle.
                Text(
                    text = confirmText,
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .background(
                            ColorPalette3.primary(),
                            shape = RoundedCornerShape(dimensionResource(id = DimenRes.buttonCornerRadius))
                        )
                        .padding(
                            horizontal = dimensionResource(id = DimenRes.buttonHorizontalPadding),
                            vertical = dimensionResource(id = DimenRes.buttonVerticalPadding)
                        )
                        .wrapContentSize(),
                    color = Color.White,
                    fontSize = dimensionResource(id = DimenRes.bodyFontSize).value.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = true)
                    ),
                )
            }

        }
    }

}
