/*
 * Composable row showing a card info label followed by an icon, left-aligned and vertically
 * centred. Every size, gap and padding comes from dimension resources, so the layout can be tuned
 * per screen configuration without code changes.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

object CardInfoRow {


    @Composable
    fun Content() {

        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {


            // The dimension resources are read as dp, and their raw numbers are reused as sp, so a
            // 14dp resource gives 14sp text that follows the user's font scale.
            Text(
                text = stringResource(id = R.string.card_info_label),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalette3.textColor(),
                    fontSize = dimensionResource(id = R.dimen.card_info_text_size).value.sp,
                    lineHeight = dimensionResource(id = R.dimen.card_info_line_height).value.sp
                ))

            // Fixed horizontal gap between the label and the icon.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.card_info_spacing)))

            // Padding comes after size, so it sits inside the fixed icon box and shrinks the drawn
            // image rather than enlarging the row.
            Image(
                painter = painterResource(id = R.drawable.card_info_icon),
                contentDescription = StringTable.decode(74300),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.card_info_icon_size))
                    .padding(dimensionResource(id = R.dimen.card_info_icon_padding))
            )


        }
    }
}
