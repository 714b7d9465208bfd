/*
 * Three composables that each show or hide a different content block with a one-second fade,
 * wrapping AnimatedVisibility around the block returned by FadeVisibilityContents.contentOne(),
 * contentTwo() or contentThree(). They differ only in which block they show.
 */
package app.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

object AnimationComposables {

    /**
     * When visible changes, the content fades in or out over 1000 ms. Once the exit fade finishes,
     * AnimatedVisibility removes the content from composition.
     */
    @Composable
    fun fadeVisibilityOne(
        visible: Boolean,
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(animationSpec = tween(durationMillis = 1000)),
            exit = fadeOut(animationSpec = tween(durationMillis = 1000)),
            content = FadeVisibilityContents.contentOne(),
        )
    }

    /**
     * Same fade as fadeVisibilityOne, showing contentTwo.
     */
    @Composable
    fun fadeVisibilityTwo(
        visible: Boolean,
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(animationSpec = tween(durationMillis = 1000)),
            exit = fadeOut(animationSpec = tween(durationMillis = 1000)),
            content = FadeVisibilityContents.contentTwo(),
        )
    }

    /**
     * Same fade as fadeVisibilityOne, showing contentThree.
     */
    @Composable
    fun fadeVisibilityThree(
        visible: Boolean,
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(animationSpec = tween(durationMillis = 1000)),
            exit = fadeOut(animationSpec = tween(durationMillis = 1000)),
            content = FadeVisibilityContents.contentThree(),
        )
    }
}
