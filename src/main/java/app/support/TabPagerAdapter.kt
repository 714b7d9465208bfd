package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages through fragments added in order, each with its tab title kept at the same index. The
 * manager must be non-null, or the !! throws.
 */
class TabPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {
 
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf()
 
    /**
     * Both lists grow together so getItem and getPageTitle share indexes; this doesn't notify the
     * pager, so add before it first reads the count.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }
 
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
 
    override fun getCount(): Int {
        return fragments.size
    }
 
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
 
    /**
     * Passes through to the base class, which reports positions as unchanged, so pages already
     * created are not recreated on data changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }
}
