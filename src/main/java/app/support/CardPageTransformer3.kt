/*
 * Enlarges the page nearest the pager's center and fades in its overlay view as it settles; each
 * page must contain a view with ViewIds.pageOverlay.
 */
package app.support

import android.view.View
import androidx.viewpager.widget.ViewPager

class CardPageTransformer3 : ViewPager.PageTransformer {

    companion object {
        private const val MAX_SCALE = 1.66f
    }

    override fun transformPage(page: View, position: Float) {
        // Pages outside the visible range are reset
        if (!(position >= -1 && position <= 1)) {
            page.setScaleX(1f)
            page.setScaleY(1f)
            page.findViewById<View>(ViewIds.pageOverlay).setAlpha(0f)
        } else {
            // Scale falls from 1.66 at position 0 and is clamped at 1 once |position| reaches
            // 0.66; e.g. position 0.5 gives scale 1.16 and overlay alpha 0.5.
            val scale = Math.max(1f, MAX_SCALE - Math.abs(position))
            page.setScaleX(scale)
            page.setScaleY(scale)
            page.findViewById<View>(ViewIds.pageOverlay).setAlpha(Math.max(0f, 1.0f - Math.abs(position)))
        }
    }

}
