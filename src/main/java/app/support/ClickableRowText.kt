/*
 * Row item that shows an optional label as padded, link-coloured text and runs the given callback
 * when that text is tapped.
 */
package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

class ClickableRowText(
    private val label: String?,
    private val onClick: () -> Unit
) {
    @Composable
    fun RowScope.Content(
    ) {
        // A null label renders nothing, so the row gets no empty or clickable slot.
        if (label != null) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.row_text_horizontal_padding))
                    .clickable { onClick() },
                color = ColorPalette3.linkColor(),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
