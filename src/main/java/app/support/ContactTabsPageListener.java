package app.support;

import androidx.viewpager.widget.ViewPager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

/**
 * The contact tabs' pager listener (the old-style ViewPager one). The tabs fragments hold a single
 * contacts page and no page-change handling, so a selected or scrolled page needs nothing here.
 */
public final class ContactTabsPageListener extends ViewPager.SimpleOnPageChangeListener {
    final StcBaseFragment fragment;

    public ContactTabsPageListener(StcBaseFragment fragment) {
        this.fragment = fragment;
    }
}
