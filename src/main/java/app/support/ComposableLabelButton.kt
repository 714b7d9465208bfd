package app.support

import androidx.compose.runtime.Composable

class ComposableLabelButton(private val label: String, private val onClick: (String) -> Unit) {

    @Composable
    fun Content() {
        // An empty label draws nothing; a click passes a fixed StringTable value, not the label.
        if (label.isNotEmpty()) {
            BackIconButton { onClick.invoke(StringTable.get(80253)) }
        }
    }

}
