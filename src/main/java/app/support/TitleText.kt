/*
 * Title composable that fills the available width and centres bold text in the theme's titleMedium
 * style, with its colour taken from the palette.
 */
package app.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

class TitleText(
    private val text: String
) {
    @Composable
    fun Content() {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(
                color = ColorPalette3.textPrimary(),
                fontWeight = FontWeight.Bold
            )
        )
    }
}
