package app.support;

import androidx.viewpager.widget.ViewPager;

import sa.com.brasafen.ui.fragment.card.BrasaFenCardProductFragment;

/**
 * Forwards the card designs pager's page selections to the product fragment: the selected design
 * and its indicator.
 */
public final class DesignPageChangeListener implements ViewPager.OnPageChangeListener {
    final BrasaFenCardProductFragment fragment;

    public DesignPageChangeListener(BrasaFenCardProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The selected page is the design a tap on select posts.
        this.fragment.setCurrentSelectedItem(position);
        this.fragment.handlePageChange(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
