/*
 * Draws a full-screen empty state in Compose. A scrollable, centered block holds an image, a bold
 * title and a secondary description, and below it sits an action button that calls the supplied
 * onGoClick. Colors come from ColorPalette3 and sizes from dimension resources.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
fun EmptyStateContent(onGoClick: () -> Unit) {

    // Bottom arrangement together with the weighted inner column pins the button to the bottom
    // edge, and the message takes all remaining height. statusBarsPadding keeps the content below
    // the status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(ColorPalette3.background()),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column only the space left after the button. verticalScroll lets
        // long text scroll on short screens instead of pushing the button off-screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(id = R.dimen.padding_normal)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = R.drawable.ic_add_large), contentDescription = aHf.a(13260))

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_large_x)))

            // Font sizes take the numeric value of a dp dimension as sp, so a 16dp resource
            // becomes 16.sp and follows the user's font scale.
            Text(
                text = stringResource(id = R.string.empty_stores_title),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalette3.textPrimary(),
                    fontSize = dimensionResource(id = R.dimen.text_size_media_bold).value.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )

            // Padding on a Spacer applies to every side, so the vertical gap is twice
            // padding_small, for example 8dp padding gives a 16dp gap.
            Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_small)))
            Text(
                text = stringResource(id = R.string.empty_stores_desc),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalette3.textSecondary(),
                    fontSize = dimensionResource(id = R.dimen.text_size_small).value.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = R.dimen.text_size_large).value.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
        }
        // Clicks on the button are forwarded straight to onGoClick.
        ActionButton3(
            text = stringResource(id = R.string.action_add_stores),
            onClickButton = { onGoClick() }
        )
    }
}
