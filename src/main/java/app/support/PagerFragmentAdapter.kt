/*
 * Feeds ViewPager2 pages from a list of fragment instances supplied at construction.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

open class PagerFragmentAdapter(
    fragment: Fragment,
    private var fragments: MutableList<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance itself; an out-of-range position throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
