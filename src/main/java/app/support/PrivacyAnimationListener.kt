/*
 * When the attached animation starts, fades the privacy animation view over one second at a linear
 * rate. The fade goes to fully opaque if the private layout is visible and to fully transparent
 * otherwise.
 */
package app.support

import android.animation.Animator
import android.view.View
import android.view.animation.LinearInterpolator

import sa.com.brasafen.ui.fragment.home.HomeFragment

class PrivacyAnimationListener(private val fragment: HomeFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        val viewAnimator = fragment.binding.privacyAnimationView.animate()
        viewAnimator.interpolator = LinearInterpolator()
        viewAnimator.duration = 1000
        // Visibility is read once at start, so later changes do not affect this fade.
        viewAnimator.alpha(if (fragment.binding.layoutPrivate.visibility == View.VISIBLE) 1f else 0f)
        viewAnimator.start()
    }

    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
