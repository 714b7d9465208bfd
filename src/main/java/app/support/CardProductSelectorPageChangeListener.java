package app.support;

import androidx.viewpager.widget.ViewPager;

import sa.com.brasafen.ui.fragment.card.BrasaFenCardProductFragment;
import sa.com.brasafen.ui.fragment.card.BrasaFenCardProductSelectorFragment;

/**
 * The card product selector's pager listener: only the first product page builds its designs pager
 * when it is created, so a product page selected for the first time builds it here and is marked
 * loaded in the fragment's tabsLoaded.
 */
public final class CardProductSelectorPageChangeListener implements ViewPager.OnPageChangeListener {
    final BrasaFenCardProductSelectorFragment fragment;

    public CardProductSelectorPageChangeListener(BrasaFenCardProductSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (!Boolean.TRUE.equals(fragment.getTabsLoaded().get(position))) {
            fragment.getTabsLoaded().put(position, true);
            ((BrasaFenCardProductFragment) fragment.getAdapter().getItem(position)).setupViewPager();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
