/*
 * Fades and shrinks ViewPager2 pages according to their offset from the centre. Pages more than
 * one page width away are fully transparent. Pages within one width scale down to a floor of 85%
 * and are nudged toward the centre, and their opacity follows their scale.
 */
package app.support

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class CardPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = 0f
            }
            position <= 1 -> { // [-1,1]
                val minScale = 0.85f
                // Scale falls linearly with distance but is clamped at minScale, so from
                // |position| 0.15 outward it stays at 0.85. For example, position 0.1 gives a
                // scale of 0.9.
                val scaleFactor = max(minScale, 1 - abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // Left pages (negative position) shift right and right pages shift left, so
                // shrunken neighbours sit closer to the centre. At position 0 both margins are 0
                // and no shift is applied.
                page.translationX = if (position < 0) {
                    horzMargin - vertMargin / 2
                } else {
                    -horzMargin + vertMargin / 2
                }

                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                // Maps scale 0.85..1 onto alpha 0.5..1. For example, scale 0.9 gives 0.5 + (0.05 /
                // 0.15) * 0.5 ≈ 0.667, and scale 1 gives full opacity.
                page.alpha = (0.5f + (((scaleFactor - minScale) / (1 - minScale)) * (1 - 0.5f)))
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 0f
            }
        }
    }
}
