/*
 * Draws one Text label from a string resource, tinted by a color resource and using the theme's
 * labelMedium typography.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

object LabelTextComposable {
    @Composable
    operator fun invoke(scope: RowScope) {
        val text = stringResource(StringRes.rowLabel)
        val labelMedium = MaterialTheme.typography.labelMedium
        // The explicit color argument takes precedence over any color carried by labelMedium.
        Text(text = text, color = colorResource(id = ColorIds.labelText), style = labelMedium)
    }
}
