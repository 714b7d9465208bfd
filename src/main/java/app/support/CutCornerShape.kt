/*
 * Clips a modifier to a rectangle enlarged by a density-scaled margin on the top, left and right
 * sides, keeping the bottom edge in place.
 */
package app.support

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

class CutCornerShape(private val cutSize: Float) {
    @Composable
    fun cutCorners(modifier: Modifier): Modifier {
        // Twice cutSize in dp, converted to pixels: cutSize 4 at density 2 gives 8dp, which is
        // 16px, so the outline runs from (-16, -16) to (width + 16, height).
        val cutSizePx = with(LocalDensity.current) { (cutSize * 2).dp.toPx() }
        // The outline reaches past the top, left and right edges, so only the bottom edge clips.
        return modifier.clip(
            GenericShape { size, layoutDirection ->
                val offset = cutSizePx
                val y = -offset
                val cutCornersWidth = size.width + offset
                val cutCornersHeight = size.height
                moveTo(y, y)
                lineTo(cutCornersWidth, y)
                lineTo(cutCornersWidth, cutCornersHeight)
                lineTo(y, cutCornersHeight)
            }
        )
    }
}
