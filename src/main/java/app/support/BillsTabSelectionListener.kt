/*
 * Keeps the fragment's title in step with the selected tab by looking up toolbarTitles with the
 * tab's position.
 */
package app.support

import com.google.android.material.tabs.TabLayout
import sa.com.brasafen.ui.fragment.bills.StcBillsTabFragment

class BillsTabSelectionListener(private val fragment: StcBillsTabFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.setTitle(fragment.toolbarTitles[tab.position])
    }

    /**
     * Only selecting a tab changes the title. Unselecting and reselecting leave it as it is.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op
    }
}
