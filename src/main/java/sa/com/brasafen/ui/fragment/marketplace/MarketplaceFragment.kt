/*
 * Hosts the marketplace screen as tabs. A ViewPager fed by MarketplacePagerAdapter through the
 * child fragment manager is linked to a TabLayout, and the first three tabs get custom title
 * views. setupWithViewPager has to run before those views are set, because it rebuilds the tabs
 * from the adapter and would drop any earlier custom views.
 */
package sa.com.brasafen.ui.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.LayoutIds
import app.support.MarketplacePagerAdapter
import app.support.StringRes
import app.support.ThemeDrawables
import app.support.ThemeUtils
import app.support.autoCleared

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceBinding
import sa.com.brasafen.databinding.LayoutMarketplaceTabBinding

class MarketplaceFragment : StcBaseFragment() {

  private var binding: FragmentMarketplaceBinding by autoCleared()

  private fun prepareTabView(title: String): View {
    // Inside its own initializer the local name still means the fragment's binding property. So
    // the tab view is inflated against the fragment's tab layout without being attached, and
    // TabLayout attaches it when it is set as a custom view.
    val binding = LayoutMarketplaceTabBinding.inflate(layoutInflater, binding.tabLayout, false)
    // The title colour is built from the theme's text colour, resolved for this context.
    val colorStateForWalletsTab = ThemeDrawables.colorStateFor(ThemeUtils.resolveThemeTextColor(requireContext()))
    binding.tabTitle.setTextColor(colorStateForWalletsTab)
    binding.tabTitle.text = title
    return binding.root
  }


  override fun getLayoutResId(): Int = LayoutIds.fragment_marketplace

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentMarketplaceBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTitle(StringRes.homeShop)
    showNavigationIcon(false)

    val viewPager = binding.viewPager
    val fragmentManager = childFragmentManager
    // The child fragment manager ties the page fragments to this fragment rather than to the
    // activity.
    val adapter = MarketplacePagerAdapter(fragmentManager)

    viewPager.adapter = adapter
    // Pages up to three positions from the current one stay created instead of being destroyed
    // when swiped away.
    binding.viewPager.offscreenPageLimit = 3
    binding.tabLayout.setupWithViewPager(binding.viewPager)

    // getTabAt returns null for an index with no tab, so with fewer than three tabs the extra
    // titles are skipped.
    binding.tabLayout.getTabAt(0)?.customView = prepareTabView(getString(StringRes.marketplace_title_shops))
    binding.tabLayout.getTabAt(1)?.customView = prepareTabView(getString(StringRes.marketplace_nav_my_account))
    binding.tabLayout.getTabAt(2)?.customView = prepareTabView(getString(StringRes.marketplace_title_favourite))
  }

}
