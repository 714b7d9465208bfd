/*
 * Supplies ViewPager2 pages for MovenFragment, creating one chart fragment per position and
 * storing it on MovenFragment so that fragment can reach the page it made.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import sa.com.brasafen.ui.fragment.moven.MovenFragment
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.ByCategoryFragment
import sa.com.brasafen.ui.fragment.moven.chart.moneypath.MoneyPathFragment
import sa.com.brasafen.ui.fragment.moven.chart.spendmeter.SpendMeterFragment

class MovenPagerAdapter2(
    private val fragment: MovenFragment,
    activity: FragmentActivity,
    private val itemCount: Int,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Position 1 gives the spend meter and 2 the money path; 0 and any other position get the
     * by-category chart. Each call replaces the field, so it points to the newest instance.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> {
                fragment.spendMeterFragment = SpendMeterFragment()
                fragment.spendMeterFragment!!
            }
            2 -> {
                fragment.moneyPathFragment = MoneyPathFragment()
                fragment.moneyPathFragment!!
            }
            else -> {
                fragment.byCategoryFragment = ByCategoryFragment()
                fragment.byCategoryFragment!!
            }
        }
    }
}
