/*
 * Two-tab pager where position 0 gives EidyaBoxFragment and every other position gives
 * EidyaIncomingFragment.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sa.com.brasafen.ui.eidya.eidyas.EidyaBoxFragment
import sa.com.brasafen.ui.eidya.eidyas.EidyaIncomingFragment

internal class EidyaPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            EidyaBoxFragment()
        } else {
            EidyaIncomingFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged the pager treats every page as
     * gone and instantiates them again.
     */
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }
}
