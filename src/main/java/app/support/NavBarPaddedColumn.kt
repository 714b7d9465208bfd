/*
 * Wraps caller content in a column padded clear of the navigation bars. It is shaped as a
 * ColumnScope lambda so it can serve as column content.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class NavBarPaddedColumn(private val modifier: Modifier, private val content: @Composable () -> Unit) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    fun renderContent(scope: ColumnScope) {
        // navigationBarsPadding is chained after the caller's modifier, so the caller's own size
        // or padding applies outside the inset padding.
        Column(
            modifier = modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }

    @Composable
    override fun invoke(scope: ColumnScope) {
        renderContent(scope)
    }
}
