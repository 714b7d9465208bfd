/*
 * Auto-complete text field that styles itself from one integer layout attribute. The constructor
 * maps that value to a StcStyle, applies the style's size, theme color and font, and then turns
 * off font padding. applyStcStyle can also be called later to restyle the view.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.res.ResourcesCompat
import app.support.ColorResolver
import app.support.StyleableIds2

/**
 * A custom view that manages its own typeface and text style. Reads a custom style attribute to
 * apply text size, color and typeface based on predefined enums.
 */

class StcAutoCompleteTextView : AppCompatAutoCompleteTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val a =
                context.theme.obtainStyledAttributes(
                    attrs,
                    StyleableIds2.stcStyleAttrs,
                    defStyleAttr, 0
                )

            // A missing attribute reads as 0. An id that fromId does not map gives null and leaves
            // the default styling.
            val styleId = a.getInteger(StyleableIds2.stcStyleAttrs_stcStyle, 0)
            val textStyleEnum = StcStyle.Companion.fromId(styleId)

            if (textStyleEnum != null) {
                applyStcStyle(textStyleEnum)
            }

            // The typed array is recycled whether or not a style applied.
            a.recycle()
        }

        this.includeFontPadding = false
    }

    fun applyStcStyle(stcStyle: StcStyle) {
        // The single-argument setTextSize reads the value as sp.
        setTextSize(stcStyle.textSize.toFloat())
        setTextColor(ColorResolver.getThemeColor(context, stcStyle.textColorId))
        // Fonts are skipped in the layout editor preview.
        if (!isInEditMode) {
            this.typeface = ResourcesCompat.getFont(
                context,
                stcStyle.fontId
            )
        }
    }
}
