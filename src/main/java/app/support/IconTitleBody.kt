/*
 * Renders a centred, full-size column with an icon, a bold title, a fixed gap and a body text, all
 * taken from resource ids, with sizes read from dimension resources and colours from
 * ColorPalette3.
 */
package app.support

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
fun IconTitleBody(
  @DrawableRes icon: Int,
  @StringRes title: Int,
  @StringRes body: Int,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // ContentScale.Inside only shrinks the drawable when it is larger than the resource height and
    // never enlarges a smaller one.
    Image(
      modifier = Modifier.height(dimensionResource(Dimens.iconSize)),
      painter = painterResource(id = icon),
      contentDescription = StringTable.decode(24456),
      contentScale = ContentScale.Inside
    )
    // The title dimension resource is read in dp and its number is reused as sp, so a 20dp
    // resource gives 20sp text that still follows the font scale.
    Text(
      text = stringResource(title),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.bodyLarge
        .copy(
          color = ColorPalette3.titleColor(),
          fontSize = dimensionResource(Dimens.titleSize).value.sp,
          fontWeight = FontWeight.Bold
        )
    )
    Spacer(Modifier.height(dimensionResource(Dimens.spacing)))
    // Only the colour is overridden, so the body keeps the theme's bodyLarge size and weight.
    Text(
      text = stringResource(body),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.bodyLarge
        .copy(
          color = ColorPalette3.bodyTextColor()
        )
    )
  }
}
