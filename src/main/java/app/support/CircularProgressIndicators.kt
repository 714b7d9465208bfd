/*
 * Draws a circular progress ring, starting at the top, as a full background circle with a
 * brush-filled arc over it for the progress fraction. The composable converts the stroke width to
 * pixels once, adds progress semantics and passes its DrawScope to drawProgressArc. Both arcs use
 * a square box sized from the canvas width and inset by half the stroke, so they line up exactly.
 */
package app.support

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun CircularProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    progressColor: Brush,
    backgroundColor: Color,
    strokeWidth: Dp
) {
    val density = LocalDensity.current
    // Uses the current density for the pixel width, and a Butt cap so the arc ends stay flat and
    // do not extend past the sweep.
    val strokeStyle: Stroke = with(density) {
        Stroke(
            width = strokeWidth.toPx(),
            cap = StrokeCap.Butt
        )
    }

    Canvas(
        modifier = modifier.progressSemantics(progress)
    ) {
        drawProgressArc(progress, backgroundColor, strokeStyle, progressColor, this)
    }
}

private fun drawProgressArc(
    progress: Float,
    backgroundColor: Color,
    strokeStyle: Stroke,
    progressColor: Brush,
    drawScope: DrawScope
) {
    // In Compose, angles run clockwise from three o'clock, so 270 is twelve o'clock, and a sweep
    // of 360 draws the whole background circle.
    drawScope.drawArc(
        startAngle = 270f,
        sweepAngle = 360f,
        color = backgroundColor,
        strokeStyle = strokeStyle
    )

    // The sweep scales with progress, so 0.25 gives 90 degrees; values outside 0 to 1 are not
    // clamped here.
    drawScope.drawRotatedArc(
        startAngle = 270f,
        sweepAngle = progress * 360f,
        brush = progressColor,
        strokeStyle = strokeStyle
    )
}

private fun DrawScope.drawArc(
    startAngle: Float,
    sweepAngle: Float,
    color: Color,
    strokeStyle: Stroke,
) {
    drawArcSegment(
        start = startAngle,
        sweep = sweepAngle,
        color = color,
        stroke = strokeStyle
    )
}

private fun DrawScope.drawRotatedArc(
    startAngle: Float,
    sweepAngle: Float,
    brush: Brush,
    strokeStyle: Stroke,
) {
    // Insets the arc box by half the stroke width; for example, a 100px-wide canvas with an 8px
    // stroke gives an offset of 4 and a 92x92 box at (4,4).
    val offset = strokeStyle.width / 2f
    val size = size.width - offset * 2f
    val center = center
    val originalCanvas = drawContext.size
    drawContext.canvas.save()
    try {
        // The -90 rotation about the center and the +90 added to startAngle cancel out, so the
        // progress arc starts at 270 like the background.
        drawContext.transform.rotate(-90f, center)
        drawArc(
            brush = brush,
            startAngle = startAngle + 90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = androidx.compose.ui.geometry.Offset(offset, offset),
            size = androidx.compose.ui.geometry.Size(size, size),
            style = strokeStyle
        )
    } finally {
        // The restore runs in finally, so the rotation does not carry over into later drawing even
        // if drawArc throws, and the saved size is put back as well.
        drawContext.canvas.restore()
        drawContext.size = originalCanvas
    }
}

private fun DrawScope.drawArcSegment(
    start: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // Applies the same half-stroke inset as drawRotatedArc so the background and progress arcs
    // overlap exactly.
    val offset = stroke.width / 2f
    // Square bounds based on the width only
    val size = Size(this.size.width - offset * 2f, this.size.width - offset * 2f)

    drawArc(
        color = color,
        startAngle = start,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = androidx.compose.ui.geometry.Offset(offset, offset),
        size = size,
        style = stroke,
    )
}
