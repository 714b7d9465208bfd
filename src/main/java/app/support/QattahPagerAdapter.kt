/*
 * Supplies the two pages of a view pager, outgoing at position 0 and incoming at every other
 * position.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import sa.com.brasafen.ui.qattah.incoming.IncomingQattahFragment
import sa.com.brasafen.ui.qattah.outgoing.OutgoingQattahFragment

@Suppress("DEPRECATION")
class QattahPagerAdapter(fm: FragmentManager) :
  FragmentPagerAdapter(fm) {
  override fun getItem(i: Int): Fragment {
      // Any index other than 0 yields the incoming page, so position 1 and out-of-range values
      // alike create IncomingQattahFragment.
      return when (i) {
        0 -> {
              OutgoingQattahFragment()
          }

          else -> {
              IncomingQattahFragment()
          }
      }
  }

  override fun getCount(): Int {
      return 2
  }

  override fun getItemPosition(`object`: Any): Int {
      // POSITION_NONE marks every page as changed, so the pager removes and re-adds each page on
      // notifyDataSetChanged.
      return PagerAdapter.POSITION_NONE
  }
}
