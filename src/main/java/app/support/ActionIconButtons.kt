/*
 * Draws a Compose Material icon button showing the ic_action_back drawable in its own colors, and
 * forwards each click to the caller's callback through a private helper.
 */
package app.support

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

object ActionIconButtons {

    @Composable
    fun ActionIconButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        // Color.Unspecified as the tint keeps the drawable's own colors instead of recoloring it
        // with the content color.
        IconButton(
            onClick = { runAction(onClick) },
            modifier = modifier,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_action_back),
                    contentDescription = StringTable.decode(10197),
                    tint = Color.Unspecified,
                )
            },
        )
    }

    /**
     * Only calls the callback; the button's click lambda routes through here.
     */
    private fun runAction(
        onClick: () -> Unit,
    ) {
        onClick()
    }
}
