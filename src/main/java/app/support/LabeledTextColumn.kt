/*
 * Composes a top-aligned column with two texts. The first is the account holder name title in the
 * caption colour. Below it come the account holder instructions in the alert error colour at
 * normal weight.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun LabeledTextColumn(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The extra-small bottom padding on the title is the only spacing between the two texts.
        Text(
            text = stringResource(id = StringRes.accountHolderNameTitle),
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.margin_xsmall)),
            style = MaterialTheme.typography.labelLarge.copy(
                color = ColorPalette3.captionColor(),
                fontSize = dimensionResource(id = R.dimen.margin_mediu).value.sp
            )
        )
        Text(
            text = stringResource(id = StringRes.accountHolderInstructions),
            style = MaterialTheme.typography.labelLarge.copy(
                color = ColorPalette3.alertErrorText(),
                fontWeight = FontWeight.Normal
            )
        )
    }
}
