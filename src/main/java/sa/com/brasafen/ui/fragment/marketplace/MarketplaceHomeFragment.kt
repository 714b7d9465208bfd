/*
 * Sets up the marketplace home screen: the base class inflates the view and it is bound here.
 * onViewCreated then fills a ViewPager2 with the pages from intiFragmentsList and links it to a
 * TabLayout whose tabs use a custom title view. The binding exists only from onCreateView to
 * onDestroyView, and onViewCreated relies on it being set first. Swiping between pages is turned
 * off, so pages change only through the tabs.
 */
package sa.com.brasafen.ui.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.support.FragmentListAdapter
import app.support.LayoutIds
import app.support.StringRes
import app.support.ThemeDrawables
import app.support.ThemeUtils
import app.support.ViewIds

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceHomeBinding

class MarketplaceHomeFragment : StcBaseFragment() {


    private var _binding: FragmentMarketplaceHomeBinding? = null
    /**
     * Throws if read before onCreateView binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun getLayoutResId() = LayoutIds.fragmentMarketplaceHome

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState).also {
            // The view returned by the base class is bound rather than inflated again; the !!
            // throws if that view is null.
            _binding = FragmentMarketplaceHomeBinding.bind(it!!)
        }
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        binding.viewPager.adapter = FragmentListAdapter(this, intiFragmentsList())
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isUserInputEnabled = false
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            if (position == 0) {
                tab.customView = prepareTabView(getString(StringRes.firstTabTitle))
            } else {
                tab.customView = prepareTabView(getString(StringRes.secondTabTitle))
            }
        }
        // attach throws if the pager has no adapter, so it must come after the adapter assignment
        // above.
        tabLayoutMediator.attach()
    }

    private fun intiFragmentsList(): ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(MarketFragment())
        return list
    }

    private fun prepareTabView(text: String): View {
        val tabView = layoutInflater.inflate(LayoutIds.tabItemView, null)
        val textView = tabView.findViewById(ViewIds.tabTitle) as TextView
        textView.setTextColor(ThemeDrawables.colorStateFor(ThemeUtils.resolveThemeTextColor(requireContext())))
        textView.text = text
        return tabView
    }
}
