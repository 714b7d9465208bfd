/*
 * Reacts to tab page changes in the near-me fragment. It syncs the pager without animation, posts
 * a map-type event while the map is visible, and sets whether the filter menu button is shown.
 */
package app.support;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.util.CollectionUtils;

import org.greenrobot.eventbus.EventBus;

import sa.com.brasafen.ui.fragment.nearme.NearMeTabsFragment;

public final class NearMeTabPageListener implements ViewPager.OnPageChangeListener {

  final NearMeTabsFragment fragment;

  public NearMeTabPageListener(NearMeTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // Passing false switches pages without a smooth scroll.
    fragment.getBinding().viewPager.setCurrentItem(position, false);
    if (fragment.getBinding().mapContainer.getVisibility() == View.VISIBLE) {
      // The event carries the fragment's current item type and is posted only while mapContainer
      // is visible.
      EventBus.getDefault().post(new NearMeMapTypeChangedEvent(fragment.getCurrentItemType()));
    }

    // Item type 1 hides the filter button. Every other type shows it, whether or not the enabled
    // select items are empty.
    if (fragment.getCurrentItemType() == 1) {
      fragment.showFilterMenuButton(false);
    } else{
      if (CollectionUtils.isEmpty(CustomerStore.getInstance().getEnabledSelectItems())) {
        fragment.showFilterMenuButton(true);
      } else {
        fragment.showFilterMenuButton( true);
      }
    }

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
