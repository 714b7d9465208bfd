/*
 * Builds composable content for an AnimatedVisibility scope. When the StatusMessage has a message,
 * it draws a gradient-bordered label with that message formatted into a string resource and a
 * badge icon; a null message draws nothing.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal fun titleContent(provider: StatusMessage): @Composable AnimatedVisibilityScope.() -> Unit = {
    provider.message?.let {
        drawBorderedGradientLabel(
            item = stringResource(R.string.smart_text_vary, it),
            colors = listOf(
                ColorPalette.primaryA,
                ColorPalette.primaryB,
                ColorPalette.primaryC
            ), title = ColorPalette.primarySocial, iconRes = R.drawable.ic_badge
        )
    }
}
