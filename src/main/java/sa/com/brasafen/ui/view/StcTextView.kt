/*
 * Text view that applies an StcStyle chosen by the stcStyle XML attribute and gives every instance
 * the same line spacing. colorSpecificText sets new text with the first occurrence of a substring
 * coloured.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.support.ColorResolver
import app.support.StyleableIds2

open class StcTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {


    /**
     * applyStcStyle is open and is called from init, so a subclass override runs before the
     * subclass's own properties are initialised.
     */
    init {
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, StyleableIds2.StcTextView, defStyleAttr, 0)

            val stcStyleId = array.getInteger(StyleableIds2.StcTextView_stcStyle, 0)

            StcStyle.fromId(stcStyleId)?.let {
                applyStcStyle(it)
            }

            array.recycle()
        }

        // COMPLEX_UNIT_PX returns the value unchanged, so this is 5 raw pixels and is not scaled
        // by screen density.
        val lineSpacingExtra =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5f, resources.displayMetrics)

        // Each line is 1.25 times the font's line height plus 5 px.
        setLineSpacing(lineSpacingExtra, 1.25f)
    }

    open fun applyStcStyle(stcStyle: StcStyle) {
        setTextSize(stcStyle.textSize.toFloat())
        setTextColor(ColorResolver.getThemeColor(context, stcStyle.textColorId))

        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, stcStyle.fontId)
        }
    }

    /**
     * color is a colour resource id, resolved through ContextCompat.getColor, not a colour int.
     */
    fun colorSpecificText(completeText: String, textToFind: String, color: Int) {
        val spannable: Spannable = SpannableString(completeText)
        // Only the first occurrence is coloured. An empty textToFind gives index 0 and a
        // zero-length span.
        val startingIndex: Int = completeText.indexOf(textToFind)
        // only color the text when it is actually present
        if (startingIndex >= 0) {
            // For example, "Total 50" with "50" gives start 6 and end 8.
            val endIndex = startingIndex + textToFind.length
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)), startingIndex,
                endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The text is set even when nothing matched, so completeText is always shown.
        text = spannable
    }
}
