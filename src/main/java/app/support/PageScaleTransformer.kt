/*
 * Scales each ViewPager page by its offset from center: 1 at position 0, falling linearly to 0.8
 * at ±0.2 and held at 0.8 for every farther page, off-screen ones included.
 */
package app.support

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

class PageScaleTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        if (position >= -1 && position <= 1) {
            val scaleFactor = 0.8f
            view.scaleX = max(scaleFactor, 1 - abs(position))
            view.scaleY = max(scaleFactor, 1 - abs(position))
        } else {
            view.scaleX = 0.8f
            view.scaleY = 0.8f
        }
    }

    companion object
}
