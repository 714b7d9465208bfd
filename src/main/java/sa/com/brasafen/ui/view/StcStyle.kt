/*
 * Fixed text presets, each pairing a numeric id with a size in sp, a theme colour reference and a
 * font resource. The views read the id from the stcStyle XML attribute and turn it into a preset
 * through fromId. They then apply the preset through their own applyStcStyle, and other code can
 * use applyToTextView.
 */
package sa.com.brasafen.ui.view

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.support.ColorRes
import app.support.ColorRes3
import app.support.ColorResolver
import app.support.FontRes

/**
 * The id is private, so fromId is the only way to go from an XML value to an entry. textSize is
 * used as sp by every caller shown.
 */
enum class StcStyle(private val id: Int, val textSize: Int, val textColorId: Int, val fontId: Int) {

    /**
     * Ids must stay unique and must match the integers used in layouts, because fromId returns the
     * first entry with a matching id and a duplicate would hide the later entry. The entry names
     * do not decide the values: for example, BodyBColorPrimaryB is 14 sp with the primaryA colour
     * and the medium font.
     */
    TitleExtremeColorSecondaryA(1, 30, ColorRes.secondaryA, FontRes.semiBold),

    TitleExtremeColorMasterLight(2, 30, ColorRes.masterLight, FontRes.semiBold),

    TitleExtremeColorMasterDark(3, 30, ColorRes3.masterDark, FontRes.semiBold),

    TitleExtremeColorPrimaryA(4, 30, ColorRes.primaryA, FontRes.semiBold),

    TitleMidColorPrimaryA(5, 24, ColorRes.primaryA, FontRes.semiBold),

    TitleBigColorShadowB(6, 20, ColorRes.shadowB, FontRes.semiBold),

    TitleBigColorMasterLight(7, 20, ColorRes.masterLight, FontRes.semiBold),

    TitleBigColorSecondaryA(8, 20, ColorRes.secondaryA, FontRes.semiBold),

    TitleBigColorPrimaryA(9, 20, ColorRes.primaryA, FontRes.semiBold),

    TitleAColorMasterLight(10, 16, ColorRes.masterLight, FontRes.semiBold),

    TitleAColorMasterDark(11, 16, ColorRes3.masterDark, FontRes.semiBold),

    TitleBColorMasterDark(12, 15, ColorRes3.masterDark, FontRes.semiBold),

    TitleBColorMasterLight(13, 15, ColorRes.masterLight, FontRes.semiBold),

    BodyAColorPending(14, 15, ColorRes.pending, FontRes.regular),

    CaptionAColorShadow(15, 14, ColorRes.shadowB, FontRes.regular),

    BodyAColorPrimaryA(16, 14, ColorRes.primaryA, FontRes.regular),

    BodyAColorShadowB(17, 14, ColorRes.shadowB, FontRes.regular),

    BodyAColorSecondaryA(18, 14, ColorRes.secondaryA, FontRes.regular),

    BodyAColorPositive(19, 14, ColorRes.positive, FontRes.regular),

    BodyAColorNegative(20, 14, ColorRes.negative, FontRes.regular),

    BodyAColorMasterLight(21, 14, ColorRes.masterLight, FontRes.regular),

    BodyAColorMasterDark(22, 14, ColorRes3.masterDark, FontRes.regular),

    BodyBSemiColorPositive(23, 12, ColorRes.positive, FontRes.semiBold),

    BodyBSemiColorNegative(24, 12, ColorRes.negative, FontRes.semiBold),

    CaptionBColorShadow(25, 12, ColorRes.shadowB, FontRes.regular),

    BodyBColorShadow(26, 12, ColorRes.shadow, FontRes.regular),

    BodyBColorSecondaryA(27, 12, ColorRes.secondaryA, FontRes.regular),

    BodyBColorPrimaryA(28, 12, ColorRes.primaryA, FontRes.regular),

    BodyBColorPositive(29, 12, ColorRes.positive, FontRes.regular),

    BodyBColorNegative(30, 12, ColorRes.negative, FontRes.regular),

    BodyBColorMasterLight(31, 12, ColorRes.masterLight, FontRes.regular),

    BodyBColorMasterDark(32, 12, ColorRes3.masterDark, FontRes.regular),

    BodyAColorMasterGreen(33, 14, ColorRes.masterGreen, FontRes.regular),

    BodyAColorMasterDarkMedium(34, 14, ColorRes3.masterDark, FontRes.medium),

    BodyBColorPrimaryB(35, 14, ColorRes.primaryA, FontRes.medium),

    BodyBColorMasterDark2(36, 14, ColorRes3.masterDark, FontRes.regular),

    BodyBColorShadow2(37, 15, ColorRes.shadow, FontRes.medium);


    /**
     * Unlike the views' applyStcStyle, this loads the font even in edit mode. It also sets the
     * size through the textSize property, which is in sp.
     */
    fun applyToTextView(textView: TextView) {
        textView.textSize = textSize.toFloat()
        textView.setTextColor(
            ColorResolver.getThemeColor(
                textView.context,
                textColorId
            )
        )
        textView.typeface = ResourcesCompat.getFont(textView.context, fontId)
    }

    companion object {
        /**
         * Linear scan over the 37 entries, with a new values() array on each call. For example,
         * fromId(5) returns TitleMidColorPrimaryA at 24 sp.
         */
        fun fromId(id: Int): StcStyle? {
            for (v in values()) {
                if (v.id == id) {
                    return v
                }
            }
            // Unknown ids, including the attribute default 0, give null, and callers then skip
            // styling.
            return null
        }
    }
}
