/*
 * Image button that starts out showing the active icon over a fixed background and drops to half
 * opacity whenever it is disabled.
 */
package app.support

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

class ActiveToggleButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageButton(context, attrs) {

    private val inactiveIcon = ContextCompat.getDrawable(context, DrawableRes.lB)
    private val activeIcon = ContextCompat.getDrawable(context, DrawableRes.cb)
    private val disabledIcon = ContextCompat.getDrawable(context, DrawableRes.ej)

    init {
        // Runs once at construction, so each new button shows the active icon until
        // showInactiveIcon is called.
        applyStyle()
    }

    private fun applyStyle() {
        setBackgroundResource(DrawableRes.jA)
        showActiveIcon()
    }

    fun showActiveIcon() {
        setImageDrawable(activeIcon)
    }

    fun showInactiveIcon() {
        setImageDrawable(inactiveIcon)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabling restores full opacity; the current icon stays as it was.
        alpha = if (enabled) 1.0f else 0.5f
    }
}
