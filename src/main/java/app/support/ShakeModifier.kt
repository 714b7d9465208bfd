/*
 * Turns one Animatable value, swung by ShakeAnimation, into a 2D rotation, a 3D rotation, a scale
 * and an offset, each multiplied by its own FeedbackConfig factor. While the value rests at 1 it
 * also fires a long-press haptic, at most config.count times in all.
 */
package app.support

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Applies a shake driven by the config in configProvider.getCurrent(); the modifier is returned
 * untouched when nothing is selected.
 */
class ShakeModifier(private val configProvider: SelectedItemHolder) {

    /**
     * Both offset parts are pixel values scaled from the animation value. For example, a value of
     * 0.5 with radius 10 gives x = 5.
     */
    private fun computeOffset(
        animatable: Animatable<Float, AnimationVector1D>,
        config: FeedbackConfig,
        density: Density
    ): IntOffset {
        return IntOffset(
            (animatable.value * config.radius).roundToInt(),
            (animatable.value * config.angle).roundToInt()
        )
    }

    private fun applyRotation(
        animatable: Animatable<Float, AnimationVector1D>,
        config: FeedbackConfig,
        scope: GraphicsLayerScope
    ) {
        // Rotations about the X and Y axes, in degrees, take their factors from offsetY and
        // padding respectively.
        scope.rotationX = animatable.value * config.offsetY
        scope.rotationY = animatable.value * config.padding
    }

    @Composable
    fun shake(modifier: Modifier): Modifier {
        val config = configProvider.getCurrent() ?: return modifier

        val feedback = LocalHapticFeedback.current
        val animatable = remember { Animatable(0f) }
        // Counts the haptic pulses still allowed, starting from config.count. Because it is
        // remembered, it does not reset when the config later changes.
        var state by remember { mutableStateOf(config.count) }

        // The key is the current config, so a new config cancels the running shake and starts a
        // fresh one. A config that stays equal does not restart it.
        LaunchedEffect(configProvider.getCurrent()) {
            ShakeAnimation(config, animatable).run()
        }

        // Scale is 1 plus value times factor. For example, value -1 with scale 0.1 gives 0.9, and
        // value 0 leaves size unchanged.
        return modifier
            .rotate(animatable.value * config.offsetX)
            .graphicsLayer { applyRotation(animatable, config, this) }
            .scale(
                animatable.value * config.scale + 1f,
                animatable.value * config.alpha + 1f
            )
            .offset { computeOffset(animatable, config, this) }
            .also {
                // Reading animatable.value during composition recomposes this on each frame. The
                // check fires only when the animation sits exactly on target 1 and pulses remain,
                // and each firing lowers the count by one.
                if (animatable.value == animatable.targetValue
                    && state != 0
                    && animatable.targetValue == 1f
                ) {
                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    state -= 1
                }
            }
    }
}
