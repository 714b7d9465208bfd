/*
 * Shows a gray clickable text from the viewMore string resource inside an animated-visibility
 * scope; tapping it runs the click callback given to the constructor.
 */
package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

class AnimatedButtonContent(private val onClick: () -> Unit) {

    @Composable
    fun AnimatedVisibilityScope.drawContent() {
        val viewMore = stringResource(StringRes.viewMore)
        // The lambda is remembered with onClick as its key, so recompositions reuse the same
        // instance until onClick changes.
        val onVisibleAction = remember(onClick) { { onClick() } }
        StyledText(
            text = viewMore,
            color = Color.Gray,
            onClick = onVisibleAction
        )
    }
}
