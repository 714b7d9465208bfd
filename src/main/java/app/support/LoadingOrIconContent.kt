package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Row content with built-in loading state support.
 *
 * @param loading when true, renders a [CircularProgressIndicator] instead of icon+text
 * @param tint color applied to the indicator, icon, and text
 * @param iconRes optional icon drawable resource, null means text-only
 * @param text the label text
 * @param style typography style for the text
 * @param contentDescription icon content description for accessibility
 */
class LoadingOrIconContent(
    private val loading: Boolean,
    private val tint: Color,
    private val iconRes: Int?,
    private val text: String,
    private val style: TextStyle,
    private val contentDescription: String
) {
    /**
     * Renders the loading indicator, icon+text row, or text-only fallback.
     */
    @Composable
    fun Content(receiver: RowScope) {
        // Branch order matters. `loading` wins even when an icon is set, so icon and text are both
        // hidden while loading.
        when {
            loading -> {
                // The indicator uses its own spacing size, not the icon size, so the row height
                // may change while loading.
                CircularProgressIndicator(
                    modifier = Modifier.size(AdaptiveThemeProvider.spacing().progressSize()),
                    strokeWidth = AdaptiveThemeProvider.spacing().progressStrokeWidth(),
                    color = tint,
                    trackColor = AdaptiveThemeProvider.colors().trackColor()
                )
            }

            // The icon and the text-only branches render the same centered, tinted text. Only the
            // leading icon differs.
            iconRes != null -> {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = contentDescription,
                    tint = tint,
                    modifier = Modifier.size(AdaptiveThemeProvider.spacing().iconSize())
                )
                Text(
                    text = text,
                    style = style.copy(color = tint, textAlign = TextAlign.Center)
                )
            }

            else -> {
                Text(
                    text = text,
                    style = style.copy(color = tint, textAlign = TextAlign.Center)
                )
            }
        }
    }
}
