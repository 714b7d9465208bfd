/*
 * Animates a change of content whenever value changes: the new content slides in from below by its
 * full height while the old slides up out of view, centred in the container.
 */
package app.support

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ContentSwitch(value: Any?, content: @Composable () -> Unit) {
    // The content lambda ignores the state it is handed, so every slot renders the same content;
    // value serves only as the key that starts a transition.
    AnimatedContent(
        targetState = value,
        transitionSpec = {
            slideInVertically { height -> height } with
                    slideOutVertically { height -> -height }
        },
        contentAlignment = Alignment.Center,
        label = stringResource(id = R.string.loginAnimLabel),
        content = { content() }
    )
}
