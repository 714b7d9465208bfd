/*
 * Supplies the two pages of the spinning game pager, with sent items first and received items
 * second.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sa.com.brasafen.ui.eidya.spinninggame.received.SpinningGameReceivedFragment
import sa.com.brasafen.ui.eidya.spinninggame.sent.SpinningGameSentItemsFragment

class SpinningGamePagerAdapter(
    manager: FragmentManager
) : FragmentPagerAdapter(manager) {

    override fun getCount(): Int {
        return 2
    }

    /**
     * Position 0 gives the sent-items fragment and every other position gives the received
     * fragment, each call building a new instance.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            SpinningGameSentItemsFragment()
        } else {
            SpinningGameReceivedFragment()
        }
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // existing pages are recreated rather than kept.
        return POSITION_NONE
    }
}
