package app.support;

import androidx.viewpager.widget.ViewPager;

import sa.com.brasafen.ui.riyadhseason.RiyadhSeasonCardsFragment;

/**
 * Forwards the event cards pager's page selections to the fragment.
 */
public final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final RiyadhSeasonCardsFragment fragment;

    public PagerPageChangeListener(RiyadhSeasonCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.handlePageChange(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
