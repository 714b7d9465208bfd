/*
 * One-shot pre-draw listener that resumes a RiyadhSeasonCardsFragment's postponed enter transition
 * just before its view pager draws.
 */
package app.support;

import android.view.ViewTreeObserver;

import sa.com.brasafen.ui.riyadhseason.RiyadhSeasonCardsFragment;

public final class PostponedTransitionListener implements ViewTreeObserver.OnPreDrawListener {

    final RiyadhSeasonCardsFragment tileFragment;

    public PostponedTransitionListener(RiyadhSeasonCardsFragment tileFragment) {
        this.tileFragment = tileFragment;
    }

    @Override
    public boolean onPreDraw() {
        // Removes itself from the pager's observer first, so the transition starts only once;
        // returning true lets this frame draw.
        tileFragment.getBinding().viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
        tileFragment.startPostponedEnterTransition();
        return true;
    }
}
