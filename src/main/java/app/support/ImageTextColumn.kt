/*
 * Stacks an optional image above centred text in a centred column, with a fixed spacer between
 * them. The image's content description is the text itself, so accessibility services read the
 * visible label. The text's size and line height come from dimension resources whose numbers are
 * reused as sp.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun ImageTextColumnContent(
    modifier: Modifier = Modifier,
    iconRes: Int?,
    text: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When iconRes is null the image is skipped, but the spacer below still renders, so the
        // text keeps the same top gap.
        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = text
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.image_text_spacing)))
        val fontSizeDp = dimensionResource(R.dimen.image_text_font_size)
        val lineHeightDp = dimensionResource(R.dimen.image_text_line_height)
        // Dimension resources are reused as sp values for the text metrics
        val fontSize: TextUnit = fontSizeDp.value.sp
        val lineHeight: TextUnit = lineHeightDp.value.sp
        Text(
            text = text,
            color = ColorPalette3.textPrimary(),
            fontSize = fontSize,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = lineHeight
        )
    }
}
