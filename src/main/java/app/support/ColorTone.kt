package app.support

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Tells dark colours from light ones, for picking icon contrast over a coloured bar.
 */
object ColorTone {
    /** A colour is dark when its relative luminance is below one half. */
    @JvmStatic
    fun isDark(context: Context, @ColorInt color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
}
