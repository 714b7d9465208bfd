/*
 * Makes a ViewPager apply its page transformer itself after each scroll callback.
 * setPageTransformer only stores the transformer. onPageScrolled runs the superclass logic and
 * then fixedPageScrolled, which hands each non-decor child its offset from the current scroll
 * position.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class FixedTransformerViewPager(context: Context, attrs: AttributeSet?) :
    RtlViewPager(context, attrs) {
    var pageTransformer: ViewPager.PageTransformer? = null

    // Applies the transformer to every non-decor child based on its offset from the scroll position
    private fun fixedPageScrolled() {
        // Page width excludes horizontal padding, so an offset of 1.0 means one full page away.
        val width = measuredWidth - paddingLeft - paddingRight
        if (pageTransformer != null) {
            val scrollX = scrollX
            (0 until childCount).forEach { i ->
                val child = getChildAt(i)
                val lp = child.layoutParams
                if (!(lp as ViewPager.LayoutParams).isDecor) {
                    val off =
                        (child.left - paddingLeft - scrollX).toFloat() / (width).toFloat()
                    pageTransformer?.transformPage(child, off)
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        fixedPageScrolled()
    }

    override fun setPageTransformer(
        reverseDrawingOrder: Boolean,
        transformer: ViewPager.PageTransformer?
    ) {
        // The transformer is not passed to super, so it is applied only through fixedPageScrolled.
        pageTransformer = transformer
    }
}
