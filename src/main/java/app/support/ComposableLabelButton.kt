package app.support

import androidx.compose.runtime.Composable

class ComposableLabelButton(private val label: String, private val onClick: (String) -> Unit) {

    @Composable
    fun Content() {
        // An empty label draws nothing; a click passes a fixed StringStore value, not the label.
        if (label.isNotEmpty()) {
            BackIconButton(onClick = { onClick.invoke(StringStore.get(80253)) })
        }
    }

}
