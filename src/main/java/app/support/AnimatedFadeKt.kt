/*
 * Shows or hides a fixed content block when visible changes, using one-second fades that start
 * from zero alpha and end at zero alpha.
 */
package app.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

@Composable
fun FadeAnimatedVisibility(
    visible: Boolean
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(1000), 0f),
        exit = fadeOut(tween(1000), 0f)
    ) {
        // contentOne() supplies the content, which is invoked with this AnimatedVisibilityScope as
        // its receiver.
        FadeVisibilityContents.contentOne()(this)
    }
}
