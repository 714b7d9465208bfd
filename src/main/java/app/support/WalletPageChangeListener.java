/*
 * Links WalletFragment's pager to a shadow animation. Page selection goes to handlePageChange, and
 * scroll events stop or restart the animator. An image alpha of 0 on the card shadow marks the
 * shadow as hidden.
 */
package app.support;

import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

import sa.com.brasafen.ui.fragment.WalletFragment;

public final class WalletPageChangeListener implements ViewPager.OnPageChangeListener {
    final ValueAnimator animator;
    final WalletFragment fragment;
    /**
     * The latest scroll state, which onPageScrolled reads to detect settling.
     */
    private int scrollState;

    public WalletPageChangeListener(WalletFragment walletFragment, ValueAnimator valueAnimator) {
        this.fragment = walletFragment;
        this.animator = valueAnimator;
    }

    @Override
    public void onPageSelected(int i) {
        this.fragment.handlePageChange(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Dragging cancels the animation and hides the card shadow; idle restarts it only if the
        // shadow is still hidden.
        this.scrollState = i;
        if (i == ViewPager.SCROLL_STATE_DRAGGING) {
            this.animator.cancel();
            this.fragment.getBinding().cardShadowImage.setImageAlpha(0);
        } else if (i == ViewPager.SCROLL_STATE_IDLE && this.fragment.getBinding().cardShadowImage.getImageAlpha() == 0) {
            this.animator.start();
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // A settle that lands exactly on a page restarts the animation if the shadow is still
        // hidden. Position 2 with offset 0.0 and 0 px while settling starts it; offset 0.3 does
        // not.
        if (this.scrollState == ViewPager.SCROLL_STATE_SETTLING && offset == 0.0F && offsetPixels == 0 && this.fragment.getBinding().cardShadowImage.getImageAlpha() == 0) {
            this.animator.start();
        }
    }
}
