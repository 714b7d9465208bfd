/*
 * Wraps an Android NumberPicker, inflated from a view binding, as a bounded selector that does not
 * wrap around. Construction runs setRange with its defaults (1 to 10, value 1). Callers may call
 * setRange again and read the selection through getValue.
 */
package app.support

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import sa.com.brasafen.core.databinding.ViewPickerBinding

class NumberPickerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflating with attachToParent true puts the layout inside this view, and it is ready before
     * init calls setRange.
     */
    val binding: ViewPickerBinding = ViewPickerBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        setRange()
    }

    private fun makeDividerTransparent(picker: NumberPicker) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // From API 29 the divider height is public, so setting it to zero hides the divider.
            picker.selectionDividerHeight = 0
        } else {
            try {
                // Older platforms have no divider API, so the private divider drawable is replaced via reflection
                val dividerField = NumberPicker::class.java.getDeclaredField(aHf.a(13714))
                dividerField.isAccessible = true
                dividerField.set(picker, ColorDrawable(ColorResolver.getColor(picker.context, android.R.color.transparent)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setRange(current: Int = 1, first: Int = 1, last: Int = 10) = with(binding.picker) {
        // The bounds and the value are each floored at 1, so setRange(0, -3, 5) gives min 1, max 5
        // and value 1.
        minValue = if (first <= 1) 1 else first
        maxValue = if (last <= 1) 1 else last
        value = if (current <= 1) 1 else current
        wrapSelectorWheel = false
        makeDividerTransparent(this)
        // Each shown number is formatted with the English locale, whatever the device locale is.
        setFormatter(::formatNumber)
    }

    fun getValue(): Int = binding.picker.value

    private fun formatNumber(num: Int): String = String.format(Locale.ENGLISH, aHf.a(13716), num)
}
