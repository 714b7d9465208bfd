package app.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * One tab's title; its colour comes from the enclosing Tab's selected or unselected content colour.
 */
class TabLabelContent(private val title: String) {
    @Composable
    fun Content() {
        Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
