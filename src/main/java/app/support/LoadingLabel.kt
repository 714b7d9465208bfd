/*
 * Draws a label's contents inside a Row. While loading it shows only a circular spinner, otherwise
 * an optional icon followed by centered text. The spinner, icon and text share the single color
 * passed in. Sizes, stroke width and track color come from AdaptiveThemeProvider.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

internal class LoadingLabel(
    private val loading: Boolean,
    private val color: Color,
    private val iconRes: Int?,
    private val text: String,
    private val textStyle: TextStyle,
    private val contentDescription: String?
) {
    /**
     * Declared on RowScope, so it can only be called inside a Row, and its children are laid out
     * side by side in that row.
     */
    @Composable
    fun RowScope.Property1Default() {
        if (this@LoadingLabel.loading) {
            val progressModifier = Modifier.Companion.size(
                AdaptiveThemeProvider.spacing().progressSize()
            )
            val progressStroke = AdaptiveThemeProvider.spacing().progressStrokeWidth()
            val progressTrackColor = AdaptiveThemeProvider.colors().trackColor()
            CircularProgressIndicator(
                modifier = progressModifier,
                color = this@LoadingLabel.color,
                strokeWidth = progressStroke,
                trackColor = progressTrackColor
            )
            // Returning here means neither the icon nor the text is drawn while loading.
            return
        }

        val labelIconRes: Int? = this@LoadingLabel.iconRes
        // With no icon resource, only the text is drawn.
        if (labelIconRes != null) {
            val iconModifier = Modifier.Companion.size(
                AdaptiveThemeProvider.spacing().iconSize()
            )
            val painterRes: Painter = painterResource(labelIconRes)
            Icon(painter = painterRes, contentDescription = this@LoadingLabel.contentDescription,
                modifier = iconModifier, tint = this@LoadingLabel.color)
        }

        Text(
            text = this@LoadingLabel.text,
            style = this@LoadingLabel.textStyle.copy(
                color = this@LoadingLabel.color,
                textAlign = TextAlign.Companion.Center
            )
        )
    }
}
