/*
 * Scales ViewPager pages by 1 minus their offset from center, with a floor of 0.8, so position 0.1
 * gives 0.9 and any offset of 0.2 or more gives 0.8.
 */
package app.support

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScalePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val scale: Float = when {
            position < -1.0f -> 0.8f
            position <= 1.0f -> maxOf(0.8f, 1.0f - kotlin.math.abs(position))
            else -> 0.8f
        }
        view.scaleX = scale
        view.scaleY = scale
    }

    companion object
}
