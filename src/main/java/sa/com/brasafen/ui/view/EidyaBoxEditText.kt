/*
 * An EditText in the input font that draws the currency string over its own content, centred
 * horizontally and at a fixed 10dp size.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.support.ColorRes
import app.support.FontRes
import app.support.StringRes

class EidyaBoxEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrs: Int = 0
) : AppCompatEditText(context, attrs, defAttrs) {
    
    private val textPaint = Paint()
    /**
     * Converted from dp to pixels once, at construction; at density 3, for example, this gives
     * 30px.
     */
    private var fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                     10f,
                                                     resources.displayMetrics)
            .toInt()
    private val currency = context.getString(StringRes.currency)
    
    init {
        typeface = ResourcesCompat.getFont(context, FontRes.inputFont)
    }
    
    override fun onDraw(canvas: Canvas) {
        // Drawing after super puts the currency label on top of the entered text.
        super.onDraw(canvas)
        // The paint is set up on every draw, so changes to the typeface show on the next frame.
        textPaint.color = ContextCompat.getColor(context, ColorRes.currencyText)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = typeface
        textPaint.textSize = fontSize.toFloat()
        // With CENTER alignment, x is the middle. The baseline uses integer halves: a height of
        // 120 gives 40+60=100, about five-sixths of the way down.
        canvas.drawText(currency, (canvas.width/2).toFloat(), (canvas.height/3+canvas.height/2).toFloat(), textPaint)
    }
}
