/*
 * Builds a shimmer background: a three-colour linear gradient whose horizontal position is
 * animated endlessly across the component. The component's measured size is kept in remembered
 * state and updated by onGloballyPositioned. That size sets both the animation range and the
 * gradient's extent.
 */
package app.support

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize

object ShimmerModifier {
    @Composable
    fun shimmer(modifier: Modifier): Modifier {
        // The size starts at zero, so before the first layout pass the animation range is zero and
        // the gradient does not move.
        var size by remember { mutableStateOf(IntSize.Zero) }
        val index = -2
        val transition = rememberInfiniteTransition(label = stringResource(StringRes.shimmer_transition_label))
        // With index -2 and a width of 100, the offset runs from -200 to 200, so the band starts
        // two widths to the left and ends two widths to the right.
        val startOffset = index * size.width
        val endOffset = index * (-1) * size.width
        val scale = transition.animateFloat(
            initialValue = startOffset.toFloat(),
            targetValue = endOffset.toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, delayMillis = 0)
            ),
            label = stringResource(StringRes.shimmer_animation_label)
        )
        return modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        ColorPalette3.gradientStart(),
                        ColorPalette3.gradientMiddle(),
                        ColorPalette3.gradientEnd()
                    ),
                    start = Offset(scale.value, 0f),
                    end = Offset(scale.value + size.width, size.height.toFloat())
                )
            )
            .onGloballyPositioned { coordinates ->
                val newSize = coordinates.size
                size = newSize
            }
    }
}
