/*
 * Shows a bitmap on a black full-size box and lets the user pinch to zoom, pan and double-tap to
 * toggle zoom. Pinch and pan events arrive through the transformable state, which updates the
 * remembered scale and offset; the graphics layer then draws with those values. Double taps drive
 * the same state through animated zooms launched in the composition's coroutine scope, so both
 * gesture paths pass through one clamp.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateZoomBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * A composable that displays a zoomable image.
 *
 * @param bitmap The image bitmap to display.
 * @param modifier The modifier for the composable.
 */

@Composable
fun ZoomableImage(
    bitmap: ImageBitmap,
    modifier: Modifier = Modifier
) {
    // The stored scale is held to 1..3, so a pinch to 5 stays at 3 and the drawn scale matches it.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // zoomChange is a factor relative to the previous event, so it multiplies the current scale;
    // the rotation argument is ignored.
    val state = rememberTransformableState { zoomChange, panChange, _ ->
        scale = max(1f, min(scale * zoomChange, 3f))
        // Pans add up even at scale 1, where they are not drawn, and they take effect once the
        // scale rises above 1.
        offset += panChange
    }
    val scope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .background(Color.Black)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = if (scale <= 1f) 0f else offset.x,
                    translationY = if (scale <= 1f) 0f else offset.y
                )
                .transformable(state) // Use transformable modifier for gesture handling
                .pointerInput(Unit) {
                    // The Unit key keeps one detector for the composable's lifetime; it reads
                    // scale at tap time through the state delegate.
                    detectTapGestures(
                        onDoubleTap = {
                            // Zoom in to 3x from the original size, otherwise reset zoom and offset
                            if (scale == 1f) {
                                // animateZoomBy suspends, so it runs in the remembered scope; its
                                // steps feed the lambda above, taking scale from 1 to 3.
                                scope.launch {
                                    state.animateZoomBy(3f)
                                }
                            } else {
                                scope.launch {
                                    // The factor is the inverse of the current scale, for example
                                    // scale 2 gives 0.5, bringing it back to 1; the clamp keeps it
                                    // from going under 1.
                                    state.animateZoomBy(1 / scale)
                                }
                                // The offset is cleared at once while the zoom-out animation
                                // continues in its coroutine.
                                offset = Offset.Zero
                            }
                        }
                    )
                }
                .fillMaxSize(),
            bitmap = bitmap,
            contentDescription = stringResource(StringRes.imageContentDescription)
        )
    }
}
