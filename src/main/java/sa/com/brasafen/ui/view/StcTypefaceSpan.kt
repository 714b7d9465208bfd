/*
 * Span that draws and measures text with a given typeface, and imitates bold or italic when the
 * previous paint had a style the new typeface lacks.
 */
package sa.com.brasafen.ui.view

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class StcTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    private fun apply(paint: Paint) {
        val oldTypeface = paint.typeface
        val oldStyle = oldTypeface?.style ?: 0
        // Keeps only the styles the old paint had that the new face lacks. For example, old
        // BOLD_ITALIC (3) with a new BOLD face (1) gives 3 and not 1, which is 2, so only italic
        // is faked.
        val fakeStyle = oldStyle and typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.setTypeface(typeface)
    }

    override fun updateDrawState(paint: TextPaint) {
        apply(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }
}
