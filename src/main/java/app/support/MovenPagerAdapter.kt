/*
 * Supplies the Moven home screen's chart pages. Position 0 is the by-category chart, 1 is
 * spend-meter, and every other position is money-path. Each getItem call creates a new fragment
 * and stores it in the matching field on the home fragment. The page count comes from the caller
 * and is not tied to the three charts.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sa.com.brasafen.ui.fragment.moven.MovenHomeFragment
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.ByCategoryFragment
import sa.com.brasafen.ui.fragment.moven.chart.moneypath.MoneyPathFragment
import sa.com.brasafen.ui.fragment.moven.chart.spendmeter.SpendMeterFragment

class MovenPagerAdapter(private val fragment: MovenHomeFragment,fm: FragmentManager, private val count: Int) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return count
    }

    /**
     * With count 3, positions 0, 1 and 2 give the three charts. With count 5, positions 2, 3 and 4
     * all create money-path fragments, and the field keeps the last one created.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                fragment.byCategoryFragment = ByCategoryFragment()
                fragment.byCategoryFragment!!
            }
            1 -> {
                fragment.spendMeterFragment = SpendMeterFragment()
                fragment.spendMeterFragment!!
            }
            else -> {
                fragment.moneyPathFragment = MoneyPathFragment()
                fragment.moneyPathFragment!!
            }
        }
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as changed whenever
     * notifyDataSetChanged is called.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
