/*
 * Hosts a two-page tabbed pager, with the market fragment at position 0 and the orders fragment at
 * position 1. When the view is created it checks the customer store's brand name. If that is
 * empty, it shows progress, refreshes the session and waits for an AuthResponseException event on
 * the main thread before building the pager; otherwise it builds the pager at once. The event bus
 * registration lasts from onStart to onStop, so the event is handled only while the fragment is
 * started. Once the pager exists, a navigation argument can switch it to the orders tab one time.
 */
package sa.com.brasafen.ui.fragment.marketplacev2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.support.AuthResponseException
import app.support.CustomerStore
import app.support.FragmentListAdapter
import app.support.LayoutIds
import app.support.AppSessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeDrawables
import app.support.ThemeUtils
import app.support.ViewIds
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceHomeV2Binding
import sa.com.brasafen.ui.fragment.marketplacev2.order.MyOrdersFragmentV2

class MarketplaceHomeFragmentV2 : StcBaseFragment() {
    private val args: MarketplaceHomeFragmentV2Args by navArgs()

    /**
     * This lives on the fragment instance rather than the view, so once it is set the jump to the
     * orders tab does not repeat when the view is recreated.
     */
    private var isFirstTimeShowOrderTab: Boolean = false

    private var _binding: FragmentMarketplaceHomeV2Binding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and the !! throws if it is read
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view that the base class returns instead of inflating the binding directly.
        _binding =
            FragmentMarketplaceHomeV2Binding.bind(
                super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState
                )
            )

        return binding.root
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentMarketplaceHomeV2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        checkMarketplaceAccessTokenISExist()
    }

    // Without a stored token a new session is requested; the pager is set up once the auth event arrives.
    private fun checkMarketplaceAccessTokenISExist() {
        if (CustomerStore.getInstance().brandName.isNullOrEmpty()) {
            showProgress(true)
            AppSessionManager.getInstance().refreshSession()
        } else {
            prepareViewPager()
            showSelectedTab()
        }
    }

    private fun getMarketFragmentV2(): Fragment {
        val bundle = Bundle()
        // These are the arguments the market fragment receives, and the second key is stored with
        // an explicit null value.
        bundle.putString(StringTable.decode(80129), StringTable.decode(80130))
        bundle.putString(StringTable.decode(80131), null)
        val marketFragmentV2 = MarketFragmentV2()
        marketFragmentV2.arguments = bundle

        return marketFragmentV2
    }

    private fun intiFragmentsList(): ArrayList<Fragment> {
        val arrayList: ArrayList<Fragment> = ArrayList()

        arrayList.add(getMarketFragmentV2())
        arrayList.add(MyOrdersFragmentV2())

        return arrayList
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds the child fragment list, so it is detached from the pager before the
        // binding reference is dropped.
        binding.viewPager.adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthResponseEvent(event: AuthResponseException) {
        // Success needs both an empty or null error message and a non-empty access token. Any
        // other case, including a null response, hides progress and posts the error message.
        if (event.errorMessage.isNullOrEmpty() && !event.response?.accessToken.isNullOrEmpty()) {
            showProgress(false)
            // Set up the pager only if it has not been set up yet
            if (binding.viewPager.adapter?.itemCount == null) {
                prepareViewPager()
                showSelectedTab()
            }
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    private fun prepareViewPager() {
        binding.viewPager.adapter = FragmentListAdapter(this, intiFragmentsList())
        // With only two pages, a limit of 2 keeps both child fragments created, and with swiping
        // disabled the pages change only through the tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isUserInputEnabled = false

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = prepareTabView(getString(StringRes.marketplaceTab))
                }
                else -> {
                    tab.customView = prepareTabView(getString(StringRes.myOrdersTab))
                }
            }
        }.attach()
    }

    private fun showSelectedTab() {
        args.pagePosition?.let {
            // Only a pagePosition of 1 acts here. For example, 0 or 2 leaves the pager on its
            // default first page.
            if(it.toInt() == 1 && !isFirstTimeShowOrderTab) {
                binding.viewPager.setCurrentItem(it.toInt(), false)
                isFirstTimeShowOrderTab = true
            }
        }
    }

    private fun prepareTabView(title: String): View {
        // The tab view is inflated with no parent, so the root layout params from its layout are
        // not applied, and its text colour comes from the theme's resolved text colour.
        val tabView: View = layoutInflater.inflate(LayoutIds.tabItem, null)
        val txtViewTitle = tabView.findViewById<TextView>(ViewIds.tabTitle)
        txtViewTitle.setTextColor(
            ThemeDrawables.colorStateFor(ThemeUtils.resolveThemeTextColor(requireContext()))
        )

        txtViewTitle.text = title

        return tabView
    }
}
