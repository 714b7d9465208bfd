/*
 * Composable that animates a caller-owned rotation value toward 270 degrees minus the angle found
 * for the selected state.
 */
package app.support

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

// ----------------------------------- Spinner Content -----------------------------------
@Composable
fun SpinnerContent(states: List<RowItem>, rotation: Animatable<Float, AnimationVector1D>) {

    val selectedIndex = findSectorAngle(states) { it.isSelected }
    // A null angle leaves the target at 270; an angle of 90 gives 180.
    val targetRotation = 270f - (selectedIndex ?: 0f)

    // Keyed on the target, so the 500 ms linear animation restarts only when the target changes.
    LaunchedEffect(targetRotation) {
        rotation.animateTo(
            targetValue = targetRotation,
            animationSpec = tween(
                durationMillis = 500,
                easing = LinearEasing
            )
        )
    }
}
