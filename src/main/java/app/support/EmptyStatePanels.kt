/*
 * Draws an empty-state block of an image, a title, a subtitle, a full-width chip and a button, and
 * passes chip and button clicks to caller callbacks. EmptyStatePanel forwards every argument to
 * EmptyStatePanelContent, which builds the layout. Sizes, colors and text styles are read from
 * AdaptiveThemeProvider on each composition, and neither function keeps state.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Empty state display
 */
@Composable
fun EmptyStatePanel(
    onChipClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = StringTable.decode(4595),
    subtitle: String = StringTable.decode(4595)
) {
    // All five arguments are passed explicitly, so when a caller omits title or subtitle these
    // defaults apply, not the ones declared on EmptyStatePanelContent.
    EmptyStatePanelContent(
        onChipClick = onChipClick,
        onButtonClick = onButtonClick,
        modifier = modifier,
        title = title,
        subtitle = subtitle
    )
}

/**
 * Layout of the empty state: image, title, subtitle, chip and button
 */
@Composable
fun EmptyStatePanelContent(
    onChipClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = StringTable.decode(4600),
    subtitle: String = StringTable.decode(4600)
) {
    // The outer column wraps its content and aligns to the start, while only the inner column
    // centers its children, so the button below sits at the start edge.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The horizontal content padding covers the image, the texts and the chip but not the
        // button, which lies outside this column.
        Column(
            modifier = Modifier.padding(
                horizontal = AdaptiveThemeProvider.spacing().contentPadding(),
                vertical = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.padding(AdaptiveThemeProvider.spacing().imagePadding()),
                contentAlignment = Alignment.TopStart
            ) {
                // The content description comes from a string resource, so screen readers can
                // announce the image.
                Image(
                    painter = painterResource(id = DrawableRes.emptyStateImage),
                    contentDescription = stringResource(id = StringRes.emptyStateImageDescription)
                )
            }

            // The same item spacing is used here and between the title and the subtitle.
            VerticalSpacer(AdaptiveThemeProvider.data().itemSpacing())

            Text(
                text = title,
                style = AdaptiveThemeProvider.typography().titleStyle().copy(
                    color = AdaptiveThemeProvider.colors().titleColor,
                    textAlign = TextAlign.Center
                )
            )

            VerticalSpacer(AdaptiveThemeProvider.data().itemSpacing())

            // The subtitle color comes from ColorPalette3 rather than the theme colors, and the
            // line height overrides the one in the body style.
            Text(
                text = subtitle,
                style = AdaptiveThemeProvider.typography().bodyStyle().copy(
                    color = ColorPalette3.subtitleColor(),
                    textAlign = TextAlign.Center,
                    lineHeight = AdaptiveThemeProvider.spacing().bodyLineHeight()
                )
            )

            // A section spacing sets the text group apart from the chip block.
            VerticalSpacer(AdaptiveThemeProvider.data().sectionSpacing())

            // The vertical padding adds blockSpacing above and below the chip, and the spacer
            // after the column adds one more blockSpacing below it.
            Column(
                modifier = Modifier.padding(vertical = AdaptiveThemeProvider.data().blockSpacing()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The chip fills the width of the inner column, which is already narrowed by the
                // horizontal content padding.
                chip(
                    text = stringResource(id = StringRes.chipLabel),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onChipClick
                )
            }

            VerticalSpacer(AdaptiveThemeProvider.data().blockSpacing())
        }

        // The lambda calls onButtonClick once for each click.
        LabelButton(
            text = stringResource(id = StringRes.buttonLabel),
            onClick = { onButtonClick() }
        )
    }
}
