/*
 * Pager adapter with two pages: position 0 is the sent items page, and every other position is the
 * received page.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceivedFragment
import sa.com.brasafen.ui.eidya.catcheidya.EidyaSentItemsFragment

class EidyaPagerAdapter2(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(pos: Int): Fragment =
        if (pos == 0) EidyaSentItemsFragment() else EidyaReceivedFragment()

    override fun getCount() = 2

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
