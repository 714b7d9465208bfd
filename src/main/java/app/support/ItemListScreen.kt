/*
 * Builds one screen entirely from string, drawable and dimension resources. ShowScreen assembles
 * three fixed options and passes them to renderScreen along with the title, subtitle, header
 * drawable and button label. renderScreen stacks a card column, a header image and an action
 * button inside one Box. It fills the card's lazy list through addItems, which emits one
 * renderItemRow per option. No state is held here, and the click callback is the only behaviour
 * passed in; it reaches the button unchanged.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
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

/**
 * A screen with a title, subtitle, scrollable list of items, header image and bottom action button.
 */
@Composable
private fun renderScreen(
    title: String,
    subtitle: String,
    icon: Int,
    items: List<SelectionOption>,
    buttonText: String,
    onClick: () -> Unit
) {
    // Box stacks its children in declaration order, so the header image Row and the button are
    // drawn over the card Column. Each of them is placed by its own padding or alignment, not by
    // the column's flow.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette3.screenBackground())
    ) {
        // The top padding and full size go into the modifier handed to cardSurface, together with
        // the elevation and a square-cornered shape. The padding chained after its result insets
        // the card's contents, using padding_vertical instead of padding_standard at the bottom.
        Column(
            modifier = CardModifiers.cardSurface(
                Modifier
                    .padding(top = dimensionResource(R.dimen.content_top_padding))
                    .fillMaxSize(),
                dimensionResource(R.dimen.card_elevation),
                RectangleShape
            ).padding(
                top = dimensionResource(R.dimen.padding_standard),
                start = dimensionResource(R.dimen.padding_standard),
                end = dimensionResource(R.dimen.padding_standard),
                bottom = dimensionResource(R.dimen.padding_vertical),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Dimension resources are read in dp and their raw number is reused as sp, so a
            // text_size_large of 24dp becomes 24.sp and then scales with the user's font size
            // setting.
            Text(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_vertical)),
                text = title,
                style = TextStyle(
                    color = ColorPalette3.primaryTextColor(),
                    fontSize = dimensionResource(R.dimen.text_size_large).value.sp,
                    lineHeight = dimensionResource(R.dimen.line_height_title).value.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FontRes.bold)),
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )

            Text(
                text = subtitle,
                style = TextStyle(
                    color = ColorPalette3.secondaryTextColor(),
                    fontSize = dimensionResource(R.dimen.text_size_body).value.sp,
                    lineHeight = dimensionResource(R.dimen.text_size_large).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FontRes.regular)),
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )

            // addItems emits the rows lazily. The button, aligned to the bottom of the Box, is
            // drawn over the lower part of this card.
            LazyColumn {
                addItems(items)
            }
        }

        // With full width and centred arrangement, the header image sits in the horizontal middle.
        // It is offset from the top of the screen by header_image_top_padding, independently of
        // the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.header_image_top_padding)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            Image(
                painter = painterResource(icon),
                contentDescription = stringResource(R.string.header_image_description)
            )
        }

        // Declared last, so it is drawn above the card and its list. The lambda forwards each
        // click to the caller's onClick.
        ActionButton3(
            text = buttonText,
            onClickButton = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * Reads every string while composing, so labels follow the current locale and configuration, then
 * hands all layout to renderScreen.
 */
@Composable
fun ShowScreen(
    onClick: () -> Unit
) {

    // The order of this list is the order of the rows on screen.
    val items = listOf(
        SelectionOption(
            R.drawable.ic_option_one,
            stringResource(R.string.option_one_title),
            stringResource(R.string.option_one_description)
        ),

        SelectionOption(
            R.drawable.ic_option_two,
            stringResource(R.string.option_two_title),
            stringResource(R.string.option_two_description)
        ),
        SelectionOption(
            R.drawable.ic_option_three,
            stringResource(R.string.option_three_title),
            stringResource(R.string.option_three_description)
        ),

        )

    renderScreen(
        title = stringResource(R.string.screen_title),
        subtitle = stringResource(R.string.screen_subtitle),
        icon = R.drawable.header_image,
        items = items,
        buttonText = stringResource(R.string.action_button_text),
        onClick = onClick
    )
}

/**
 * Extension function to add a list of SelectionOption items to a LazyListScope.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.addItems(options: List<SelectionOption>) {
    // Rows are generated by index with no key, so Compose identifies each row by its position in
    // the list. An empty list produces no rows.
    items(options.size) { index ->
        renderItemRow(options[index])
    }
}

/**
 * Renders a single selection option row with an icon background, title, and subtitle.
 */
@Composable
private fun renderItemRow(option: SelectionOption) {
    // spacedBy puts item_spacing between the icon box and the text column, and the whole row is
    // inset by padding_standard on every side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_standard)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_spacing), Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // background comes before padding, so the rounded fill covers the full icon_box_size
        // square and only the image is inset by icon_box_padding.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.icon_box_size))
                .height(dimensionResource(R.dimen.icon_box_size))
                .background(
                    ColorPalette3.iconBackgroundColor(),
                    RoundedCornerShape(dimensionResource(R.dimen.icon_box_corner_radius))
                )
                .padding(dimensionResource(R.dimen.icon_box_padding)),
            contentAlignment = Alignment.Center
        ) {
            // option.position is passed straight to painterResource, so it must hold a drawable
            // resource id. ContentScale.None draws the image at its own size, centred, without
            // scaling it to fit the box.
            Image(
                painter = painterResource(option.position),
                contentDescription = stringResource(R.string.option_icon_description),
                contentScale = ContentScale.None,
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = option.title,
                style = TextStyle(
                    color = ColorPalette3.primaryTextColor(),
                    fontSize = dimensionResource(R.dimen.text_size_item_title).value.sp,
                    lineHeight = dimensionResource(R.dimen.line_height_item_title).value.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(FontRes.medium)),
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )

            // Uses the same size and weight as the screen subtitle, but in the muted colour and
            // start-aligned to match the column's Start alignment.
            Text(
                text = option.subtitle,
                style = TextStyle(
                    color = ColorPalette3.mutedTextColor(),
                    fontSize = dimensionResource(R.dimen.text_size_body).value.sp,
                    lineHeight = dimensionResource(R.dimen.text_size_large).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FontRes.regular)),
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
        }
    }
}
