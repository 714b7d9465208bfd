/*
 * Adds three icon-and-text rows to a FlowRowScope, and the calling FlowRow lays them out and wraps
 * them as space allows. Each row pairs a drawable and its content description with a string
 * resource. All three rows share the same dimension, colour and font resources, so changing one of
 * those resources changes every row.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Content of a flow row: three rows, each an icon followed by a text.
 */
object FlowRowContent {

    /**
     * FlowRowScope is part of Compose's experimental layout API, so this receiver needs the
     * opt-in.
     */
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @Composable
    fun FlowRowScope.Content() {
        // Start arrangement with Top alignment keeps the icon at the leading edge, level with the
        // text's first line rather than centred against wrapped lines.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The content description gives accessibility services a label for the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_flow_row_first),
                contentDescription = stringResource(R.string.flow_row_first_icon_description)
            )
            // The size dimen's raw dp number is reused as sp, so a 14dp resource becomes 14sp and
            // then scales with the user's font size setting. includeFontPadding keeps the
            // platform's extra font padding, which affects the row's height.
            Text(
                text = stringResource(R.string.flow_row_first_text),
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.flow_row_text_start_padding),
                    end = dimensionResource(R.dimen.flow_row_text_end_padding)
                ),
                color = ColorPalette3.bodyTextColor(),
                fontSize = dimensionResource(R.dimen.flow_row_text_size).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.regular)),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }

        // The second row uses the same layout and text styling as the first, with its own icon and
        // strings.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_flow_row_second),
                contentDescription = stringResource(R.string.flow_row_second_icon_description)
            )
            Text(
                text = stringResource(R.string.flow_row_second_text),
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.flow_row_text_start_padding),
                    end = dimensionResource(R.dimen.flow_row_text_end_padding)
                ),
                color = ColorPalette3.bodyTextColor(),
                fontSize = dimensionResource(R.dimen.flow_row_text_size).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.regular)),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_flow_row_third),
                contentDescription = stringResource(R.string.flow_row_third_icon_description)
            )
            // Unlike the first two rows, this text gets only start padding, so nothing is added
            // after the last item's text.
            Text(
                text = stringResource(R.string.flow_row_third_text),
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.flow_row_text_start_padding)
                ),
                color = ColorPalette3.bodyTextColor(),
                fontSize = dimensionResource(R.dimen.flow_row_text_size).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.regular)),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
    }
}
