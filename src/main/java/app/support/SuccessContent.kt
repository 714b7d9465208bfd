/*
 * Draws a success sheet made of a header, a centered title and message, an action area bound to
 * the primary callback, and a bottom label button bound to the secondary callback. Sizes, texts
 * and colours come from resources and the palette, so the layout follows them. Both callbacks
 * default to doing nothing, so a caller may show the sheet without wiring any actions.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SuccessContent(
    modifier: Modifier = Modifier,
    primary: () -> Unit = {},
    secondary: () -> Unit = {}
) {
    // The bottom arrangement pushes the content to the lower edge when the caller gives the column
    // extra height.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SheetHeader()
        // Only this inner block gets horizontal padding, so the header and the bottom button span
        // the full width.
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = DimenRes.contentHorizontalPadding),
                vertical = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The font size and line height turn a dimension resource's dp value straight into sp,
            // so a 20dp resource becomes 20sp.
            Text(
                text = stringResource(id = StringRes.contentTitle),
                modifier = Modifier.wrapContentWidth(),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = ColorPalette3.titleTextColor(),
                    fontSize = dimensionResource(id = DimenRes.titleTextSize).value.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = DimenRes.titleLineHeight).value.sp
                )
            )
            Text(
                text = stringResource(id = StringRes.contentMessage),
                modifier = Modifier.wrapContentWidth(),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = ColorPalette3.messageColor(),
                    fontSize = dimensionResource(id = DimenRes.messageTextSize).value.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = DimenRes.messageLineHeight).value.sp
                )
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = DimenRes.messageBottomSpacing)))
            // The primary callback is passed to all, together with padding for the action area.
            all(Modifier.padding(dimensionResource(id = DimenRes.actionPadding)), primary)
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = DimenRes.buttonTopSpacing)))
        // The secondary callback runs when this label button is clicked.
        LabelButton(
            text = stringResource(id = StringRes.actionLabel),
            onClick = secondary
        )
    }
}
