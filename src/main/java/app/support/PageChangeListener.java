/*
 * ViewPager2 page callback that tells the tutorial fragment about each newly selected page: it
 * first refreshes the fragment's status, then passes the position to handlePageChange.
 */
package app.support;

import androidx.viewpager2.widget.ViewPager2;

import sa.com.brasafen.ui.tutorialviewpager.TutorialBottomSheetFragment;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    final TutorialBottomSheetFragment fragment;

    public PageChangeListener(TutorialBottomSheetFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(final int position) {
        super.onPageSelected(position);
        fragment.updateStatus();
        fragment.handlePageChange(position);
    }

}
