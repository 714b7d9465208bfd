package app.support

import android.app.Dialog
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Apply a navigation bar color to any dialog.
 *
 * @param dialog       The target dialog.
 * @param color        Color resource id (e.g., R.color.color_primary).
 * @param lightIcons   true  -> dark/black icons (for light bars)
 *                     false -> light/white icons (for dark bars)
 *                     null  -> auto-detect from the color
 */
fun applyNavBarColor(
    dialog: Dialog?,
    @ColorRes color: Int,
    lightIcons: Boolean? = null
) {
    // A null dialog makes this a no-op, so callers may pass a dialog that is not created yet.
    val d = dialog ?: return
    applyNavBarStyle(
        dialog = d,
        colorInt = ContextCompat.getColor(d.context, color),
        lightIcons = lightIcons
    )
}

fun applyNavBarStyle(
    dialog: Dialog?,
    @ColorInt colorInt: Int,
    lightIcons: Boolean?
) {
    // A dialog without a window, or a null dialog, leaves the bars untouched.
    val d = dialog ?: return
    val window: Window = d.window ?: return

    // Ensure the system can color the navigation bar
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Set bar color (and divider on Q+)
    @Suppress("DEPRECATION")
    window.navigationBarColor = colorInt
    // The divider color and contrast flag exist only from Android Q, so older versions get the bar
    // color alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.navigationBarDividerColor = colorInt
        // Avoid system scrim overlay (Q+)
        window.isNavigationBarContrastEnforced = false
    }

    // Icon contrast
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    // When lightIcons is null, dark icons are used on light colors and light icons on dark ones.
    val useLightIcons = lightIcons ?: !ColorTone.isDark(d.context, colorInt)
    controller.isAppearanceLightNavigationBars = useLightIcons
}
