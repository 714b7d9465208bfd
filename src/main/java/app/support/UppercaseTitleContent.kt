/*
 * Draws the section title string, upper-cased, in the small title style with a palette color.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale

internal object UppercaseTitleContent {
    @Composable
    fun RowScope.renderTitle() {
        val customStyle =
            MaterialTheme.typography.titleSmall.copy(
                color = ColorPalette3.titleTextColor(),
            )
        // Upper-casing uses the device's default locale, so the output can differ by language, for
        // example the Turkish dotted I.
        Text(
            text = stringResource(id = R.string.section_title).uppercase(Locale.getDefault()),
            style = customStyle,
        )
    }
}
