/*
 * Draws a centered, full-width clickable row: a leading image, a text column with a title and a
 * description, and a trailing arrow icon. Sizes and spacing come from dimension resources and
 * colors from ColorPalette3, and a tap anywhere on the row calls the given callback.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/**
 * onClick defaults to a no-op, so the row stays tappable but does nothing unless a handler is
 * passed; the caller's modifier is applied before fillMaxWidth and clickable.
 */
@Composable
fun all(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                // No ripple on click
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick() }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both content descriptions are looked up through StringTable.decode by numeric key rather
        // than from string resources.
        Image(
            painter = painterResource(R.drawable.ic_invite_big),
            contentDescription = StringTable.decode(21872)
        )
        // weight(1F) gives the column all the width left after the image and the arrow, which
        // keeps the arrow at the end; the start padding separates the column from the image.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(start = dimensionResource(R.dimen.h_spacing_small)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title size reuses the raw number of the itemTitle dimension as sp, so a 16dp
            // resource yields 16sp text that scales with the user's font settings.
            Text(
                text = stringResource(R.string.all),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalette3.primaryText(),
                    fontSize = dimensionResource(R.dimen.itemTitle).value.sp
                )
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.v_spacing_small)))
            Text(
                text = stringResource(R.string.remittance_transactions_description),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = ColorPalette3.secondaryText()
                )
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_arrow_forward_ios_i),
            contentDescription = StringTable.decode(21873),
            modifier = Modifier
                .size(dimensionResource(R.dimen.ftue_button_size)),
            tint = ColorPalette3.iconTint()
        )
    }
}
