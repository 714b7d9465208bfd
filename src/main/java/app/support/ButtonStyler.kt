/*
 * Sets a button's enabled state and colors its background to match, using a color resource
 * resolved against the button's own context.
 */
package app.support

import android.widget.Button
import androidx.core.content.ContextCompat

object ButtonStyler {
    fun setButtonEnabled(button: Button, enabled: Boolean, isPrimary: Boolean = false) {
        button.isEnabled = enabled
        val color = if (enabled) {
            // The primary color applies only while enabled; every disabled button gets the same
            // color.
            if (isPrimary) SharedColors.button_primary else R.color.button_enabled
        } else {
            R.color.button_disabled
        }
        button.setBackgroundColor(ContextCompat.getColor(button.context, color))
    }
}
