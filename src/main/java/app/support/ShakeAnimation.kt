/*
 * Suspends while swinging the Animatable between 1 and -1, config.kind + 1 times, with springs of
 * stiffness config.speed, then settles it back to 0.
 */
package app.support

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class ShakeAnimation(
    private val config: FeedbackConfig,
    private val animate: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        repeat(config.kind + 1) { i ->
            val target = if (i % 2 == 0) 1f else -1f
            animate.animateTo(
                target,
                spring(
                    stiffness = config.speed
                )
            )
        }
        animate.animateTo(0f)
    }
}
