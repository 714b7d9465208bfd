/*
 * Sets up a product tab's view pager the first time that tab is selected, using the selector
 * fragment's per-position loaded flags so that setup does not run again.
 */
package app.support

import com.google.android.material.tabs.TabLayout

import sa.com.brasafen.ui.fragment.card.BrasaFenCardProductFragment
import sa.com.brasafen.ui.fragment.card.BrasaFenCardProductSelectorFragment

class BrasaFenCardTabListener(
    private val fragment: BrasaFenCardProductSelectorFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A position with no entry counts as not loaded.
        if (fragment.tabsLoaded.getOrDefault(tab.position, false)) return

        val productFragment = fragment.adapter?.getItem(tab.position) as? BrasaFenCardProductFragment

        // The flag is set only after setup runs, so a tab whose fragment is not yet added is tried
        // again on its next selection.
        if (productFragment != null && productFragment.isAdded) {
            productFragment.setupViewPager()
            fragment.tabsLoaded.put(tab.position, true)
        }
    }
}
