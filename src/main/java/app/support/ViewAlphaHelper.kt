/*
 * Dims a view to 30% opacity or restores it to full opacity.
 */
package app.support

import android.view.View

object ViewAlphaHelper {
    @JvmStatic
    fun setViewDimmed(view: View, dimmed: Boolean) {
        view.alpha = if (dimmed) 0.3f else 1.0f
    }
}
