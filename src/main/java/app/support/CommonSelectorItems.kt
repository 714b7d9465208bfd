/*
 * Draws one selectable row for a common selector list, with an optional remote icon and the title
 * side by side above a divider. The row sits inside a fixed-height column, and a tap passes the
 * item to onSelect. Glide loads the icon only when the item has an image URL.
 */
package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import sa.com.brasafen.data.model.CommonSelectedItem

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun selectorItem(
    item: CommonSelectedItem,
    onSelect: (CommonSelectedItem) -> Unit
) {
    fun notifySelected() = onSelect(item)

    // The content row and the divider share the fixed item height, and tapping anywhere in it,
    // including the divider, selects the item.
    Column(
        modifier = Modifier
            .height(dimensionResource(R.dimen.item_height))
            .clickable { notifySelected() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the row all the height left after the divider, and the row centres the
        // icon and title vertically within it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = dimensionResource(R.dimen.horizontal_padding)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Without an image URL nothing is drawn here, so the title starts at the row's leading
            // padding.
            item.imageUrl?.let { imageUrl ->
                GlideImage(
                    contentDescription = item.title,
                    model = imageUrl,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.icon_size)),
                )
            }

            Text(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.text_horizontal_padding)),
                text = item.title,
                style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalette3.textColor())
            )
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.horizontal_padding)),
            color = ColorPalette3.dividerColor()
        )
    }
}
