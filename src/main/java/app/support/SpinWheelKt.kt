/*
 * Draws a segmented wheel in Compose and turns it a quarter turn when the user swipes sideways.
 * One Animatable holds the rotation in degrees, and both canvases, spinWheel and SpinnerContent
 * all read it. drawWheelCanvas writes the measured radius and vertical offset into state during
 * drawing, and the outer graphicsLayer reads that state. The isSelected flag decides where each
 * slice is drawn: drawWheelCanvas draws unselected items and drawSliceArcs draws selected ones,
 * and both call drawItemLabels to bend text along arcs. Slice i starts at i * (360 / item count)
 * degrees.
 */
package app.support

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.launch

@Composable
@JvmName("drawSpinWheel")
fun drawSpinWheel(
    list: List<RowItem>,
    isPlaying: Boolean = false,
    index: Int = 1,
    showStroke: Boolean = true,
    color: Color = Color.White ,
    strokeWidth: Dp = 20.dp,
    startAngle: Float = 0f,
    sliceIndex: Int,
    currentItem: RowItem? = null,
    onSpinStart: ((RowItem?) -> Unit)? = null,
    onSpinEnd: ((RowItem?) -> Unit)? = null
) {

    val wheelItems = list
    // Each slice gets an equal share of the circle, so 8 items give 45 degrees each; an empty list
    // makes this Float infinity.
    val sliceAngle = 360f / wheelItems.size
    // This is the single rotation source for the composable, so both canvases and the spin helpers
    // always turn together.
    val animatableRotation = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // This flag is part of the pointerInput key and stops a new quarter turn from starting while
    // one is still animating.
    var isSpinning = remember { false }
    // Both values stay 0 until the first draw pass, because drawWheelCanvas writes them from
    // inside the DrawScope.
    val radiusState = remember { mutableStateOf( 0f) }
    val offsetYState = remember { mutableStateOf( 0f) }
    val startOffsetXState = remember { mutableStateOf( 0f) }
    val startOffsetYState = remember { mutableStateOf( 0f) }
    val endOffsetXState = remember { mutableStateOf( 0f) }
    val endOffsetYState = remember { mutableStateOf( 0f) }
    // This is the cumulative target angle and is never wrapped, so five right swipes leave it at
    // 450 rather than 90.
    val angleState = remember { mutableStateOf(0f) }
    val color1 = Color(0x33CAD1D2)
    // When any item is selected, the composable switches from the interactive wheel to a smaller
    // display mode with no drag handling.
    val isItem: Boolean = wheelItems.any { it.isSelected }

    // Resetting zeroes only the swipe target and does not move animatableRotation; it runs only
    // through the trailing lambda given to spinWheel.
    fun reset () {
        angleState.value = 0f
    }

    if (!isItem) {
        spinWheel(
            isPlaying,
            startAngle,
            animatableRotation,
            index,
            currentItem,
            sliceIndex,
            onSpinStart,
            onSpinEnd
        ) {
            reset()
        }

    } else {

        SpinnerContent(wheelItems, animatableRotation)

    }

    val density = context.resources.displayMetrics.density
    val radius = radiusState.value

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                // In wheel mode the layer shifts down by 15% of the offset: a 1000 px wide square
                // canvas gives a radius of 500, an offset of 500 and a shift of 75 px.
                translationY = if (isItem) {
                    0.dp.toPx()
                } else {
                    offsetYState.value * 0.15f
                }
                // Display mode shrinks the wheel and squashes it slightly vertically, while wheel
                // mode enlarges it evenly.
                scaleX = if (isItem) 0.83f else 1.15f
                scaleY = if (isItem) 0.8f else 1.15f
            }
            .pointerInput(Triple(isItem, isPlaying, isSpinning)) {

                // The pointerInput block restarts whenever isItem, isPlaying or isSpinning
                // changes; in display mode it installs no detector, so drags are ignored.
                if (!isItem) {

                    // Only the touch-down point and the last reported pointer position are kept,
                    // so the decision depends on net horizontal travel, not the path taken.
                    detectDragGestures(
                        onDragStart = { offset ->
                            startOffsetXState.value = offset.x
                            startOffsetYState.value = offset.y
                            println(aHf.a(80849) + startOffsetXState.value)
                            println(aHf.a(80850) + startOffsetYState.value)
                        },
                        onDrag = { change, dragAmount ->
                            endOffsetXState.value = change.position.x
                            endOffsetYState.value = change.position.y

                        },
                        onDragEnd = {
                            val isrepeat = if (startOffsetXState.value > endOffsetXState.value){
                                -1
                            }else if (startOffsetXState.value < endOffsetXState.value){
                                // A drag from x=100 to x=300 gives 1 (right), from 300 to 100
                                // gives -1, and equal x values give 0, which produces no turn.
                                1
                            }else{
                                0
                            }
                            if (!isPlaying) {
                                // A turn needs three conditions together: no external play in
                                // progress, no quarter turn already running, and a non-zero
                                // direction.
                                if (!isSpinning and (isrepeat != 0)) {
                                    ContextProvider.vibrate2(context, 50)
                                    val isRepeat = isrepeat
                                    // The flag is set before the coroutine launches, so further
                                    // drag-ends that arrive during the 500 ms animation are
                                    // rejected.
                                    isSpinning = true
                                      if (isRepeat > 0) {
                                        // Starting from 0, a right swipe targets 90 and a
                                        // following left swipe returns to 0.
                                        angleState.value += 90  // Rotate 90 degrees right
                                      } else {
                                        angleState.value -= 90   // Rotate 90 degrees left
                                      }

                                    coroutineScope.launch {
                                      // The animation runs linearly from the current rotation to
                                      // the new cumulative target, so repeated swipes keep adding
                                      // turns instead of snapping back.
                                      animatableRotation.animateTo(
                                        angleState.value,
                                        animationSpec = tween(durationMillis = 500, easing = LinearEasing)
                                      )
                                      // The flag is cleared only after animateTo returns, which
                                      // re-enables swipes.
                                      isSpinning = false
                                    }

                                }
                            }

                        }
                    )
                }
            },
        contentAlignment = Alignment.TopStart
    ) {

        // Both paints are created again on each recomposition and get their size, font and
        // alignment inside drawItemLabels.
        val textPaint = Paint().asFrameworkPaint()
        val itemLabelPaint = Paint().asFrameworkPaint()

        // In display mode the selected slices get their own unpadded canvas, while the canvas
        // below is inset 30 dp, so selected slices stick out past the others.
        if (isItem) {

            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .align ( Alignment.BottomCenter)
                    .background ( Color.Transparent)
                    .aspectRatio(1f)
                    .rotate(animatableRotation.value)
            ) {
                drawSliceArcs (
                    wheelItems,
                    sliceAngle,
                    context,
                    textPaint,
                    itemLabelPaint,
                    isItem,
                    this
                )
            }
        }

        // This canvas is declared after the selected-slice canvas, so it is drawn on top of it.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter).padding( if ( isItem ) 30.dp else 0.dp )
                .background(Color.Transparent)
                .aspectRatio(1f)
                .rotate(animatableRotation.value)
        ) {

            drawWheelCanvas(
                showStroke,
                isItem,
                color,
                strokeWidth,
                color1,
                wheelItems,
                sliceAngle,
                context,
                textPaint,
                itemLabelPaint,
                radiusState,
                offsetYState,
                this,
            )
        }

    }

}

/**
 * This function draws the rings, the unselected slices and the centre hub, and it also writes the
 * radius and vertical offset that the caller's graphicsLayer reads.
 */
fun drawWheelCanvas(
    showStroke: Boolean,
    isItem: Boolean,
    color: Color,
    strokeWidth: Dp,
    color1: Color,
    wheelItems: List<RowItem>,
    sliceAngle: Float,
    context: Context,
    textPaint: android.graphics.Paint,
    itemLabelPaint: android.graphics.Paint,
    radiusState: MutableState<Float>,
    offsetYState: MutableState<Float>,
    scope: DrawScope,
) {

    scope.apply {

        // The canvas is square because of aspectRatio(1f), so the offset normally equals the
        // radius.
        radiusState.value = size.width / 2
        offsetYState.value = size.height - radiusState.value

        // With a radius of 500 the hub radii are 100 and 107.5 px, so the white disk shows as a
        // 7.5 px rim around the gradient.
        val radius1 = radiusState.value * 0.2f
        val radius2 = radiusState.value * 0.215f

        // Outer ring in the translucent color, inner ring in the stroke color
        if (showStroke and !isItem) {
            // The default circle radius is half the smaller dimension and the stroke is centred on
            // it, so half of each ring falls outside the canvas; the outer ring is 3 dp wider and
            // shows 1.5 dp on each side of the inner ring.
            drawCircle(
                color = color1,
                style = Stroke(width = strokeWidth.toPx() + 3.dp.toPx()),

                )
            drawCircle(color = color, style = Stroke(width = strokeWidth.toPx()))
        }
        wheelItems.forEachIndexed { index, option ->
            val startAngle = if (index == 0) 0f else (index * sliceAngle).toFloat()

            // Selected slices are skipped here and drawSliceArcs fills them in; in wheel mode no
            // item is selected, so every slice is drawn.
            if (!option.isSelected) {
                drawArc(
                    color = Color(option.color),
                    startAngle = startAngle,
                    sweepAngle = sliceAngle,
                    useCenter = true // filled slice
                )

                drawItemLabels(this, context, option, startAngle, sliceAngle, textPaint, itemLabelPaint, isItem)
            }
        }

        // The hub is drawn last so it covers the point where all slices meet.
        drawCircle(color = Color.White, radius = radius2)
        // parseColor throws IllegalArgumentException if a returned string is not a valid colour.
        drawCircle(
            brush = Brush.radialGradient(
                listOf(
                    Color(android.graphics.Color.parseColor(aHf.a(31754))),
                    Color(android.graphics.Color.parseColor(aHf.a(31755)))
                )
            ),
            radius = radius1
        )
    }
}

/**
 * This function uses the same angle layout as drawWheelCanvas but draws only the selected items,
 * so their slices line up with the gaps left there.
 */
private fun drawSliceArcs(
    list: List<RowItem>,
    sliceAngle: Float,
    context: Context,
    textPaint: android.graphics.Paint,
    itemLabelPaint: android.graphics.Paint,
    isItem: Boolean,
    scope: DrawScope
) {
    scope.apply {
        list.forEachIndexed { index, option ->
        val startAngle = if (index == 0) 0f else (index * sliceAngle).toFloat()
        if ( option.isSelected ) {

        drawArc(
        color = Color(option.color),
        startAngle = startAngle,
        sweepAngle = sliceAngle,
        useCenter = true // filled slice
        )

        drawItemLabels(this, context, option, startAngle, sliceAngle, textPaint, itemLabelPaint, isItem)
            }
        }
    }
}

/**
 * Each call reconfigures both shared paints and then draws the two label lines along arcs that
 * match the slice's start and sweep.
 */
fun drawItemLabels(
    scope: DrawScope,
    context: Context,
    option: RowItem,
    startAngle: Float,
    sliceAngle: Float,
    textPaint: android.graphics.Paint,
    itemLabelPaint: android.graphics.Paint,
    isItem: Boolean
) {
    scope.apply {
        textPaint.apply {
            isAntiAlias = true
            // Text is smaller in display mode to fit the scaled-down wheel; sp values are
            // converted with the DrawScope density.
            textSize = if (isItem) 18.sp.toPx() else 20.sp.toPx()
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = android.graphics.Paint.Align.CENTER
        }
        itemLabelPaint.apply {
            isAntiAlias = true
            textSize = if (isItem) 11.sp.toPx() else 15.sp.toPx()
            typeface = ResourcesCompat.getFont(context, R.font.bold)
            textAlign = android.graphics.Paint.Align.CENTER
        }
        drawContext.canvas.nativeCanvas.apply {
            // The primary arc lies on an oval inset 10% per side: a 1000 px canvas gives a radius
            // of 400 px, and the secondary arc at 15% inset gives 350 px, nearer the centre.
            val midPath = Path().apply {
                addArc(RectF(
                    size.width * 0.1f,
                    size.height * 0.1f,
                    size.width * 0.9f,
                    size.height * 0.9f
                ), startAngle, sliceAngle
                )
            }
            val bottomPath = Path().apply {
                addArc(RectF(
                    size.width * 0.15f,
                    size.height * 0.15f,
                    size.width * 0.85f,
                    size.height * 0.85f
                ), startAngle, sliceAngle
                )
            }
            // With CENTER alignment and zero offsets, each label is centred along its arc's length
            // and its baseline sits on the arc, reading clockwise.
            drawTextOnPath(option.topText, midPath, 0f, 0f, textPaint)
            drawTextOnPath(option.secondaryText, bottomPath, 0f, 0f, itemLabelPaint)
        }
    }
}
