/*
 * Pre-draw listener that holds back a fragment's postponed enter transition until the fragment is
 * at least STARTED, then starts it.
 */
package app.support;

import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;

import sa.com.brasafen.ui.fragment.card.paycards.BrasaFenCardsFragment;

public final class BrasaFenCardsPostponedTransitionListener implements ViewTreeObserver.OnPreDrawListener {
    final BrasaFenCardsFragment fragment;

    public BrasaFenCardsPostponedTransitionListener(BrasaFenCardsFragment brasaFenCardsFragment) {
        this.fragment = brasaFenCardsFragment;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        // Below STARTED the listener stays registered and checks again on the next pre-draw pass.
        if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Removing the listener first means the transition starts only once per registration.
            fragment.getBinding().viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
            fragment.startPostponedEnterTransition();
        }
        // Returning true lets each frame draw, including frames before the transition starts.
        return true;
    }
}
