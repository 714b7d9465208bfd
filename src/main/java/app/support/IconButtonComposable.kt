/*
 * Holds a click callback and renders a Material 3 icon button showing the ic_action_back drawable
 * untinted, which calls that callback through a private helper on each click.
 */
package app.support

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

class IconButtonComposable(
    private val onClick: () -> Unit,
) {

    @Composable
    fun content() {
        IconButton(
            onClick = { invokeOnClick(onClick) },
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_action_back),
                    contentDescription = StringTable.decode(14457),
                    tint = Color.Unspecified
                )
            },
        )
    }

    /**
     * The callback is passed in as an argument, and here it is always the same function held in
     * the field.
     */
    private fun invokeOnClick(
        onClick: () -> Unit,
    ) {
        onClick()
    }
}
