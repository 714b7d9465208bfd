/*
 * One-shot pre-draw listener: the first time the fragment's view pager is about to draw, it
 * removes itself and starts the fragment's postponed enter transition.
 */
package app.support;

import android.view.ViewTreeObserver;

import sa.com.brasafen.ui.fragment.WalletFragment;

public final class WalletPostponedTransitionListener implements ViewTreeObserver.OnPreDrawListener {

    public WalletPostponedTransitionListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    final WalletFragment fragment;

    public boolean onPreDraw() {
        fragment.getBinding().viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
        fragment.startPostponedEnterTransition();
        // Returning true lets the current frame go ahead and draw.
        return true;
    }
}
