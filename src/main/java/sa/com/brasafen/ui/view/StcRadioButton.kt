package sa.com.brasafen.ui.view

import android.content.res.ColorStateList
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import app.support.ColorRes
import app.support.ColorResolver
import app.support.StyleableIds2

/**
 * Built only from XML, so no default style attribute is passed and init always receives 0 for it.
 */
class StcRadioButton(context: Context, attrs: AttributeSet?) :
    AppCompatRadioButton(context, attrs) {

    init {
        init(context, attrs, 0)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, StyleableIds2.StcRadioButton, defStyleAttr, 0)

            // A missing stcStyle reads as 0, and no StcStyle has id 0, so fromId returns null and
            // no style is applied.
            val stcStyleId = array.getInteger(StyleableIds2.StcRadioButton_stcStyle, 0)

            StcStyle.fromId(stcStyleId)?.let {
                applyStcStyle(it)
            }

            array.recycle()
        }

        // This replaces the text color that applyStcStyle set: masterLight when checked, shadowB
        // otherwise. The empty state array matches every state, so it must stay last.
        if (!isInEditMode) {
            setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                    ), intArrayOf(
                        ColorResolver.instance.getThemeColor(this.context, ColorRes.masterLight),
                        ColorResolver.instance.getThemeColor(this.context, ColorRes.shadowB)
                    )
                )
            )
        }
    }


    fun applyStcStyle(stcStyle: StcStyle) {
        setTextSize(stcStyle.textSize.toFloat())
        setTextColor(ColorResolver.instance.getThemeColor(context, stcStyle.textColorId))

        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, stcStyle.fontId)
        }
    }
}
