/*
 * A Compose status screen: a full-size column whose weighted upper part centres an image, a title
 * and a subtitle above a retry button. Spacing, text sizes and colours all come from dimension
 * resources and ColorPalette3, so the look is tuned outside this function. The button is the only
 * interactive element and forwards taps to onTryAgainClick, whose default does nothing.
 */
package app.support

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
fun ShowStatus(modifier: Modifier = Modifier, @DrawableRes image: Int, title: String, subtitle: String, onTryAgainClick: () -> Unit = {}) {

    // Bottom arrangement together with the weighted inner column keeps the button against the
    // bottom edge.
    Column(modifier = modifier
        .fillMaxSize()
        .background(ColorPalette3.backgroundColor()),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start) {


        // weight(1f) makes this column fill all the height the button leaves over, so the image
        // and texts are centred in the remaining space rather than on the whole screen.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(image), contentDescription = StringTable.a(59988), modifier = Modifier.padding(dimensionResource(
                DimenRes.statusImagePadding)))


            Spacer(modifier = Modifier.height(dimensionResource(
                DimenRes.statusImageSpacing)))

            // Read once and applied only to the title; the subtitle uses its own padding resource.
            val margin = dimensionResource(
                ElevationRes.titleHorizontalPadding)
            //Title
            Text(
                text = title, modifier = Modifier.padding(horizontal = margin), style = MaterialTheme.typography.headlineSmall.copy(
                    color = ColorPalette3.titleColor(), fontSize = dimensionResource(
                    DimenRes.statusTitleTextSize).value.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = dimensionResource(
                    DimenRes.statusTitleLineHeight).value.sp
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(
                DimenRes.statusTitleSpacing)))

            //Description
            Text(
                text = subtitle, modifier = Modifier.padding(horizontal = dimensionResource(
                    ElevationRes.subtitleHorizontalPadding)), style = MaterialTheme.typography.titleLarge.copy(
                    color = ColorPalette3.subtitleColor(), fontSize = dimensionResource(
                    DimenRes.statusSubtitleTextSize).value.sp, textAlign = TextAlign.Center, lineHeight = dimensionResource(
                    DimenRes.statusSubtitleLineHeight).value.sp
                )
            )

        }

        // Bottom button
        ActionButton3(stringResource(StringRes.tryAgainButton), onClickButton = { onTryAgainClick() })

    }


}
