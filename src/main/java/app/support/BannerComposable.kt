/*
 * Draws a banner over a background image stretched to fit, holding a white icon, a row with the
 * amount and a unit label, and a title below that row. The amount string from the constructor is
 * parsed to an Int on every composition and passed with a StringTable value to AmountFormatter.
 * The icon and the amount row are both centred on the whole layout, so they overlap, and the
 * title's top is tied to the row's bottom.
 */
package app.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

class BannerComposable(private val drawWinningAmount: String) {
    /**
     * As an extension on ColumnScope, this can only be called inside a Column; with FillBounds the
     * background image stretches to whatever size the content gives the Box.
     */
    @Composable
    fun ColumnScope.content() = Box(
        modifier = Modifier.paint(
            painter = painterResource(id = R.drawable.winning_amount_background),
            contentScale = ContentScale.FillBounds
        )
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The three references are used by name: harmShield for the icon, harmCircle for the
            // amount row, and prizes for the title.
            val (harmCircle, harmShield, prizes) = createRefs()
            val iconImage = painterResource(id = R.drawable.winning_amount_icon)

            Icon(
                painter = iconImage,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(harmShield) {
                        // Linking all four sides to the parent centres the icon both ways. The end
                        // padding widens its box, so the glyph sits half that padding left of
                        // centre.
                        start.linkTo(parent.start, margin = 0.dp)
                        top.linkTo(parent.top, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                    }
                    .padding(end = dimensionResource(id = R.dimen.winning_icon_end_padding)),
                tint = Color.White
            )
            // Linking to all four parent anchors centres the row with the default bias; both texts
            // use alignByBaseline, so they share a baseline and the Bottom alignment does not
            // decide their placement.
            Row(modifier = Modifier.constrainAs(harmCircle) {
                linkTo(parent.start, parent.top, parent.end, parent.bottom)
            }, verticalAlignment = Alignment.Bottom) {
                // toIntOrNull gives null for blank, decimal or out-of-range input such as "12.5"
                // or "3000000000", so the amount falls back to 0 instead of throwing.
                // PlatformTextStyle(true) turns font padding on.
                Text(
                    text = AmountFormatter.format(
                            drawWinningAmount.toIntOrNull() ?: 0,
                            StringTable.decode(61414)
                        ),
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(top = dimensionResource(id = R.dimen.winning_amount_top_padding)),
                    color = Color.White,
                    style = AppTheme.typography().titleMedium
                        .copy(
                            fontWeight = FontWeight.W700,
                            platformStyle = PlatformTextStyle(true)
                        )
                )
                // A fixed gap taken from resources separates the amount from its unit.
                Spacer(
                    modifier = androidx.compose.ui.Modifier
                        .width(
                            dimensionResource(
                                id = R.dimen.winning_amount_spacing
                            )
                        )
                )
                // This uses titleSmall against the amount's titleMedium; baseline alignment keeps
                // the smaller unit on the amount's text line.
                Text(
                    text = stringResource(id = R.string.winning_amount_unit),
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(top = dimensionResource(id = R.dimen.winning_amount_top_padding)),
                    color = Color.White,
                    style = AppTheme.typography().titleSmall
                        .copy(
                            fontWeight = FontWeight.W700,
                            platformStyle = PlatformTextStyle(true)
                        )
                )
            }

            // Padding comes before constrainAs, so the bottom space counts in the title's measured
            // height and adds to the wrap-content height of the layout.
            Text(
                text = stringResource(R.string.winning_title),
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.winning_title_bottom_padding))
                    .constrainAs(prizes) {
                        // The top is linked to the amount row, not to the icon, so the title
                        // follows the row's height even where the icon is taller.
                        top.linkTo(harmCircle.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                color = ColorPalette3.titleColor(),
                style = AppTheme.typography().titleMedium
                    .copy(
                        fontWeight = FontWeight.W700,
                        platformStyle = PlatformTextStyle(true)
                    )
            )
        }
    }
}
