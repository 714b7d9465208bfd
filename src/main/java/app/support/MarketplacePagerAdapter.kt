/*
 * Supplies three marketplace pages to a ViewPager through FragmentPagerAdapter: stores, favourites
 * and orders, creating each fragment through its own factory.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import sa.com.brasafen.ui.fragment.marketplace.MarketplaceFavouritesFragment
import sa.com.brasafen.ui.fragment.marketplace.MarketplaceOrdersFragment
import sa.com.brasafen.ui.fragment.marketplace.MarketplaceStoresFragment

class MarketplacePagerAdapter(
  fm: FragmentManager
) : FragmentPagerAdapter(
  fm,
  BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

  /**
   * This count must match the branches below, or the pager asks for positions that fall through to
   * orders.
   */
  override fun getCount() = 3

  override fun getItem(position: Int): Fragment = when (position) {
    0 -> MarketplaceStoresNavigator.createFragment()
    1 -> MarketplaceFavouritesFactory.createFragment(false)
    else -> MarketplaceOrdersFragmentFactory.createOrdersFragment()
  }
}
