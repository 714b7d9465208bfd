/*
 * Hosts two bill pages, postpaid at position 0 and prepaid at position 1, in a ViewPager2 linked
 * to a TabLayout. onCreateView binds the layout, builds the tab and toolbar title arrays, and
 * finds the views. onViewCreated then chooses the starting tab and builds the pager, tabs and
 * custom tab views in a fixed order.
 */
package sa.com.brasafen.ui.fragment.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.support.BillsTabSelectionListener
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.PagerFragmentAdapter
import app.support.StringRes
import app.support.StringTable
import app.support.TabView
import app.support.ViewIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentStcbillsTabsBinding

class StcBillsTabFragment : StcBaseFragment() {
    private var binding: FragmentStcbillsTabsBinding by FragmentFactory.newFragmentHelper(this)

    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    @JvmField
    var toolbarTitles: Array<String> = arrayOf()
    private var tabTitles: Array<String> = arrayOf()

    private var adapter: PagerFragmentAdapter? = null

    private var selectedTab: Int = 0


    private fun findViewsById(view: View) {
        viewPager = view.findViewById(ViewIds.viewPager)
        tabLayout = view.findViewById(ViewIds.tabLayout)
    }

    private fun initPage() {
        // A limit of 2 keeps both pages alive when the user swipes between tabs.
        viewPager?.offscreenPageLimit = 2

        // The adapter must be set before TabLayoutMediator.attach(), which fails if the ViewPager2
        // has no adapter yet.
        setupViewPager()
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (tabTitles[position].isNotEmpty()) {
                tab.text = tabTitles[position]
            }
        }.attach()
        // Runs after attach() because the mediator creates the tabs; before that, getTabAt returns
        // null and the !! would throw.
        setupTabIcons()
        // Selection comes last, once the tabs exist.
        tabLayout?.getTabAt(selectedTab)?.select()
    }

    private fun initSelectedTab() {
        val args: StcBillsTabFragmentArgs by navArgs()
        // A value left in the back stack entry's saved state takes precedence over the navigation
        // argument.
        val index =
            findNavController().currentBackStackEntry?.savedStateHandle?.get<Int>(StringTable.lookup(14))

        selectedTab = index ?: args.tabIndex
        // The key is removed after it is read, so it applies only once. For example, a stored 1
        // opens the prepaid tab, and the next creation without the key falls back to
        // args.tabIndex.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>(StringTable.lookup(14))
    }

    private fun prepareTabView(pos: Int): View {
        val tabCell = TabView(requireContext())
        tabCell.setTitle(tabTitles[pos])
        return tabCell
    }

    private fun setupTabIcons() {
        for (i in tabTitles.indices) {
            // The number of tabs must match tabTitles.size; a missing tab makes the !! throw.
            tabLayout!!.getTabAt(i)!!.setCustomView(prepareTabView(i))
        }
    }

    /* Change Toolbar title */
    private fun setupToolbarTitle() {
        binding.tabLayout.addOnTabSelectedListener(BillsTabSelectionListener(this))
    }

    /* Setup Adapter */
    private fun setupViewPager() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(StcBillsPostpaidFragment())
        fragmentList.add(StcBillsPrepaidFragment())

        adapter = PagerFragmentAdapter(this, fragmentList)
        viewPager?.adapter = adapter
        setupToolbarTitle()
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_stcbills_tabs
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentStcbillsTabsBinding.bind(rootView)

        // Both arrays follow the pager order, postpaid first and prepaid second, matching
        // setupViewPager.
        tabTitles = arrayOf(getString(StringRes.postpaid_tab_title), getString(StringRes.prepaid_tab_title))
        toolbarTitles = arrayOf(getString(StringRes.postpaid_toolbar_title), getString(StringRes.prepaid_toolbar_title))

        findViewsById(rootView)
        return rootView
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        // The tab must be chosen before initPage, which reads selectedTab to select it.
        initSelectedTab()
        setTitle(StringRes.postpaid_toolbar_title)
        initPage()
    }
}
