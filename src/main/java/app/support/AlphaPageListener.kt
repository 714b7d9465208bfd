package app.support

import android.animation.ValueAnimator
import androidx.viewpager.widget.ViewPager
import sa.com.brasafen.ui.fragment.panel.AccountSelectorFragment

/**
 * The account selector's pager listener: a selected page goes to the fragment, dragging hides the
 * card shadow and stops its fade-in, and a page that comes to rest fades the shadow in again, as
 * CardPageChangeListener does for the cards pager.
 */
class AlphaPageListener(
    private val fragment: AccountSelectorFragment,
    private val animator: ValueAnimator
) : ViewPager.OnPageChangeListener {
    private var scrollState = ViewPager.SCROLL_STATE_IDLE

    override fun onPageSelected(position: Int) {
        fragment.handlePageChange(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            animator.cancel()
            fragment.binding.cardShadowImage.imageAlpha = 0
        } else if (state == ViewPager.SCROLL_STATE_IDLE && fragment.binding.cardShadowImage.imageAlpha == 0) {
            animator.start()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (scrollState == ViewPager.SCROLL_STATE_SETTLING && positionOffset == 0f && positionOffsetPixels == 0 &&
            fragment.binding.cardShadowImage.imageAlpha == 0
        ) {
            animator.start()
        }
    }
}
