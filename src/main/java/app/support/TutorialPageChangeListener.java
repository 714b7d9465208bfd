/*
 * A ViewPager2 page callback that, on each selection, tells the fragment to update its status and
 * then to handle the new position. The order is fixed: updateStatus always runs before
 * handlePageChange.
 */
package app.support;

import androidx.viewpager2.widget.ViewPager2;

import sa.com.brasafen.ui.tutorialviewpager.DynamicTutorialBottomSheetFragment;

public final class TutorialPageChangeListener extends ViewPager2.OnPageChangeCallback {
    final DynamicTutorialBottomSheetFragment fragment;

    public TutorialPageChangeListener(DynamicTutorialBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.fragment.updateStatus();
        this.fragment.handlePageChange(position);
    }
}
