/*
 * Supplies a two-page fragment pager for one box type, both pages built with a false flag; only
 * the visible page is resumed.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import sa.com.brasafen.ui.wallet.request.box.IncomingMoneyRequestListFragment
import sa.com.brasafen.ui.wallet.request.box.MyMoneyRequestListFragment

class OrdersPagerAdapter(fragmentManager: FragmentManager, private val boxType: String) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 gets the incoming request fragment; every other position, even out of range,
        // falls through to MoneyRequestListFactory.
        if (position == 0) {
            return IncomingMoneyRequestFragmentFactory.createIncomingMoneyRequestFragment(boxType, false)
        }
        return MoneyRequestListFactory.createFragment(boxType, false)
    }
}
