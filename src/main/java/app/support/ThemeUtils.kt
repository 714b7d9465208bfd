/*
 * Turns theme attributes, display metrics and stored theme options into colors, pixel sizes and
 * drawables. Most functions read only the given Context. getThemeColorStateList also reads
 * CustomerStore and falls back to two color resources. The object holds no state between calls.
 */
package app.support

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.WindowManager

import androidx.core.content.ContextCompat
import io.swagger.client.models.ThemeOption

public object ThemeUtils {
	/**
	 * The !! assertion throws NullPointerException when context is null.
	 */
	public fun createBackgroundDrawable(context: Context?): Drawable {
		return ColorDrawable(this.resolveThemeColor(context!!))
	}
	public fun dpToPx(context: Context, f: Float): Int {
		// Scales by densityDpi divided by 160, then truncates toward zero: at 320 dpi, 10dp gives
		// 20px, and a 1.5px result becomes 1.
		return (f * (context.resources.displayMetrics.densityDpi.toFloat() / 160)).toInt()
	}
	public fun dpToPx(context: Context, dp: Int): Int {
		return dpToPx(context, dp.toFloat())
	}
	public fun getScreenSize(context: Context): Point {
		val systemService: Any? = context.getSystemService(StringTable.decode(28632))
		if (systemService != null) {
			val defaultDisplay = (systemService as WindowManager).defaultDisplay
			val point = Point()
			defaultDisplay.getSize(point)
			return point
		} else {
			throw NullPointerException(StringTable.decode(28633))
		}
	}
	public fun getScreenWidth(context: Context): Float {
		return context.resources.displayMetrics.widthPixels.toFloat()
	}
	public fun getThemeColorStateList(context: Context): ColorStateList {
		var color = ContextCompat.getColor(context, ColorRes.defaultPrimary)
		var color2 = ContextCompat.getColor(context, ColorRes.defaultSecondary)
		// Each matching option overwrites the colors, so the last match wins. A bad color string
		// or failed cast ends the loop but keeps any color already parsed.
		try {
			val themeOptionArr = CustomerStore.getInstance().getServiceCategories();
			if (themeOptionArr != null) {
				for (themeOption in themeOptionArr as List<ThemeOption>) {
					if (themeOption.type == StringTable.decode(28628)) {
						val primaryColor = themeOption.primaryColor
						if (primaryColor != null) {
							color = Color.parseColor(primaryColor)
						}
						val secondaryColor = themeOption.secondaryColor
						if (secondaryColor != null) {
							color2 = Color.parseColor(secondaryColor)
						}
					}
				}
			}
		} catch (unused: Exception) {
			// keep the default colors
		}
		// The first state set gets color, and the empty set matches every other state, so those
		// get color2.
		return ColorStateList(arrayOf(intArrayOf(16842912), intArrayOf()), intArrayOf(color, color2))
	}
	public fun resolveThemeColor(context: Context): Int {
		val typedValue = TypedValue()
		context.theme.resolveAttribute(ThemeAttrIds.themeColor, typedValue, true)
		return typedValue.data
	}
	public fun resolveThemeTextColor(context: Context): Int {
		val typedValue = TypedValue()
		context.theme.resolveAttribute(ThemeAttrIds.themeTextColor, typedValue, true)
		return typedValue.data
	}
}
