/*
 * Builds two Compose pieces: a header strip and an action card. In the header, a vertical gradient
 * holds a bordered, rounded card with a title, a tappable arrow-and-label row and a logo. The
 * action card is a fixed-height column with a logo, the same title and its own tappable row. Both
 * read sizes from dimension resources, colors from ColorPalette3 calls and one font. Neither keeps
 * state, and each forwards taps to the caller's lambda with no arguments.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Top header bar
@Composable
fun DrawHeaderBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Gradient background
    val gradient = Brush.verticalGradient(
        listOf(ColorPalette3.gradientTopColor(), ColorPalette3.gradientBottomColor())
    )
    // This modifier is built from a fresh Modifier, so the caller's modifier does not affect the
    // gradient strip; it is applied to the inner card instead.
    val backdropModifier = Modifier.fillMaxWidth().background(gradient)

    // The inner card fills the width, so TopStart mainly decides the vertical placement inside the
    // gradient strip.
    Box(modifier = backdropModifier, contentAlignment = Alignment.TopStart) {
        // padH pads the card's start, end and bottom edges.
        val padH = dimensionResource(R.dimen.content_padding)
        // This padding is used only for the top edge, so the gap above the card can differ from
        // its side and bottom insets.
        val padVHeader = dimensionResource(R.dimen.header_top_padding)

        // Padding comes first, so the gradient shows around the card. The border comes before the
        // background, so it is drawn over the filled card, and both use the same corner radius so
        // the fill stays inside the outline. wrapContentSize followed by fillMaxWidth gives full
        // width and a height that wraps the content.
        Box(
            // Inner card with border and padding
            modifier = modifier
                .padding(padH, padVHeader, padH, padH)
                .border(dimensionResource(R.dimen.card_border_width), ColorPalette3.cardBorderColor(), RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)))
                .wrapContentSize()
                .fillMaxWidth()
                .background(ColorPalette3.cardBackgroundColor(), RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius))),
            contentAlignment = Alignment.CenterStart
        ) {
            // With Arrangement.Start the logo row follows directly after the text column, and any
            // spare width is left at the end of the row.
            Row(
                // Row: headings left, icon right
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxSize()
            ) {
                // The three positional padding values map to start, top and end, so the bottom
                // padding of this column is zero.
                Column(
                    // Left column: heading and tappable subheading
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.content_padding), dimensionResource(R.dimen.content_padding), dimensionResource(R.dimen.content_padding))
                        .wrapContentSize()
                ) {
                    // fillMaxHeight together with Arrangement.Center centers the two headings
                    // vertically in whatever height this column gets.
                    Column(
                        // Headings stack vertically
                        modifier = Modifier
                            .wrapContentSize()
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Primary heading
                        val headingStyleA = androidx.compose.ui.text.TextStyle(
                            color = ColorPalette3.headingTextColor(),
                            fontSize = dimensionResource(R.dimen.text_size).value.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.text_font)),
                            textAlign = TextAlign.Center,
                            lineHeight = dimensionResource(R.dimen.line_height).value.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        )
                        // Font size and line height turn a dp dimension into sp by taking its raw
                        // value. For example, a 16dp dimension becomes 16.sp, so the user's font
                        // scale still applies on top.
                        Text(
                            text = stringResource(R.string.card_title),
                            style = headingStyleA,
                            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.item_spacing))
                        )

                        // Tappable subheading
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier.clickable(onClick = { onClick.invoke() })
                        ) {
                            // Every image in this file uses the same content description string.
                            Image(
                                painter = painterResource(R.drawable.arrow_white_left),
                                contentDescription = stringResource(R.string.image_description),
                                modifier = Modifier.padding(dimensionResource(R.dimen.icon_padding))
                            )
                            // This style matches headingStyleA except for its color, which is
                            // actionTextColor instead of headingTextColor.
                            val headingStyleB = androidx.compose.ui.text.TextStyle(
                                color = ColorPalette3.actionTextColor(),
                                fontSize = dimensionResource(R.dimen.text_size).value.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(R.font.text_font)),
                                textAlign = TextAlign.Center,
                                lineHeight = dimensionResource(R.dimen.line_height).value.sp,
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                            // A tap anywhere in the enclosing row, on the arrow or on this label,
                            // calls onClick.
                            Text(
                                text = stringResource(R.string.header_action_label),
                                style = headingStyleB
                            )
                        }
                    }
                }

                // align(Alignment.Bottom) overrides the parent Row's Top alignment for this child
                // alone, so the logo sits at the bottom of the row's height. padding() with no
                // arguments adds nothing.
                Row(
                    // Right: icon aligned to the bottom
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding()
                ) {
                    // ContentScale.None draws the drawable at its own size without scaling. If the
                    // bounds differ from that size, BottomEnd anchors the drawing to the lower
                    // right.
                    Image(
                        painter = painterResource(R.drawable.humanoid_face_logo),
                        contentDescription = stringResource(R.string.image_description),
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen.item_spacing)),
                        alignment = Alignment.BottomEnd,
                        contentScale = ContentScale.None
                    )
                }
            }
        }
    }
} // end DrawHeaderBar

// Card focusing on support action
@Composable
fun DrawActionCard(
    onTap: () -> Unit
) {
    // Top padding comes before background and height, so the gap above stays uncolored. The
    // colored area is exactly action_card_height tall, and the total height is that plus the top
    // padding.
    Column(
        // Column with padding and background
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.content_padding))
            .fillMaxWidth()
            .background(ColorPalette3.cardBackgroundColor())
            .height(dimensionResource(R.dimen.action_card_height)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column centers the image together with its end padding, so the image sits left of
        // center by half of item_spacing. With 8dp of spacing, for example, it shifts 4dp.
        Image(
            painter = painterResource(R.drawable.kiddo_hug_logo),
            contentDescription = stringResource(R.string.image_description),
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.item_spacing)),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.None
        )

        // Unlike the header, this title uses a literal 8.dp bottom gap instead of a dimension
        // resource, and titleTextColor for its color.
        Text(
            // Card title
            text = stringResource(R.string.card_title),
            modifier = Modifier.padding(bottom = 8.dp),
            style = androidx.compose.ui.text.TextStyle(
                color = ColorPalette3.titleTextColor(),
                fontSize = dimensionResource(R.dimen.text_size).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.text_font)),
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(R.dimen.line_height).value.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )

        // The row wraps its content, so only the arrow and label together form the tap target,
        // centered by the column. Each tap calls onTap once.
        Row(
            // Row containing supporting text and arrow icon
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.clickable(onClick = {
                onTap.invoke()
            })
        ) {
            // This reuses the header's arrow drawable and icon padding, so both tappable rows look
            // alike.
            Image(
                painter = painterResource(R.drawable.arrow_white_left),
                contentDescription = stringResource(R.string.image_description),
                modifier = Modifier.padding(dimensionResource(R.dimen.icon_padding))
            )
            // This label is styled like the header's action label but shows card_action_label
            // instead of header_action_label.
            Text(
                text = stringResource(R.string.card_action_label),
                style = androidx.compose.ui.text.TextStyle(
                    color = ColorPalette3.actionTextColor(),
                    fontSize = dimensionResource(R.dimen.text_size).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.text_font)),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(R.dimen.line_height).value.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
        }
    }
}
