/*
 * Zooms the centred ViewPager page and fades its holeView with distance: offset 0 gives scale 1.66
 * and alpha 1, and offset 0.5 gives scale 1.16 and alpha 0.5.
 */
package app.support

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

class CardPageTransformer2 : ViewPager.PageTransformer {

    companion object {}

    override fun transformPage(view: View, f: Float) {
        // Pages more than one page away are reset to normal size with the hole hidden.
        if (f < -1f || f > 1f) {
            view.scaleX = 1f
            view.scaleY = 1f
            view.findViewById<View>(R.id.holeView).alpha = 0f
        } else {
            val scale: Float = max(1f, 1.66f - abs(f))
            view.scaleX=scale
            view.scaleY=scale
            view.findViewById<View>(R.id.holeView).alpha= max(0f, (1-abs(f)))
        }
    }
}
