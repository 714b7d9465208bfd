/*
 * Draws a single label inside a Compose row. It uses a fixed string resource and a fixed colour
 * resource, with the Material 3 labelMedium style.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

object LabelContentLambda {
    @Composable
    @JvmStatic
    fun renderLabel(scope: RowScope) {
        val s = stringResource(StringRes.am)
        val labelMedium = MaterialTheme.typography.labelMedium
        Text(text = s,
            color = colorResource(ColorIds.m),
            style = labelMedium)
    }
}
