@file:JvmName("SpinWheelKt")

package app.support

import android.content.Context
import android.graphics.Paint
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * The wheel's drawWheelCanvas under the class and name the Java draw action `DrawBorderAction`
 * calls it by: its own JVM name carries a hash (it takes Color and Dp) that Java can't spell.
 * On the JVM each Color is its long value and the Dp its float value; the result is Unit.
 */
@JvmName("drawWheelCanvas")
fun drawWheelCanvasFromJava(
    showStroke: Boolean,
    isItem: Boolean,
    color: Color,
    strokeWidth: Dp,
    color1: Color,
    wheelItems: List<RowItem>,
    sliceAngle: Float,
    context: Context,
    textPaint: Paint,
    itemLabelPaint: Paint,
    radiusState: MutableState<Float>,
    offsetYState: MutableState<Float>,
    scope: DrawScope,
): Any = drawWheelCanvas(
    showStroke, isItem, color, strokeWidth, color1, wheelItems, sliceAngle, context, textPaint,
    itemLabelPaint, radiusState, offsetYState, scope
)
