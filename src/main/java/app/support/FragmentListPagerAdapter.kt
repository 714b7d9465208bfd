/*
 * ViewPager2 adapter over a fixed list of fragment instances, with one page per fragment.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListPagerAdapter(
    activity: FragmentActivity,
    private val fragments: List<@JvmSuppressWildcards Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance itself, so the position must be within the list.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
