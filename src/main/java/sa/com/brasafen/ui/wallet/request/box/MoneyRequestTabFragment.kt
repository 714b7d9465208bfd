/*
 * Shows two tabs of money requests in a view pager, plus a button that opens a contact setup
 * screen for a new request. The pager's adapter gets the phone number from the navigation
 * arguments. The binding is set in onCreateView before onViewCreated and prepareTabView read it,
 * so those calls depend on that order.
 */
package sa.com.brasafen.ui.wallet.request.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.navArgs

import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NavDirectionsProvider
import app.support.OrdersPagerAdapter
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeDrawables
import app.support.ViewIds

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMoneyRequestTabBinding
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.ConfigureContact

class MoneyRequestTabFragment : StcBaseFragment() {
    override fun getLayoutResId() = LayoutIds.fragment_money_request_tab

    private val args: MoneyRequestTabFragmentArgs by navArgs()
    private var binding by FragmentFactory.newFragmentHelper<FragmentMoneyRequestTabBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout named by getLayoutResId, and the !! assumes it
        // returned a view. Binding to that view gives later methods access to the pager, the tabs
        // and the button.
        binding = FragmentMoneyRequestTabBinding.bind(
            super.onCreateView(
                inflater, container, savedInstanceState
            )!!
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.money_requests_title)
        showNavigationIcon(true, NavIcon.DOWN)
        // When the navigation arguments carry no phone number, a fixed entry from StringTable is
        // passed to the adapter instead.
        binding.viewPager.adapter =
            OrdersPagerAdapter(childFragmentManager, args.phoneNumber?: StringTable.decode(47612))

        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // it. getTabAt returns null if the tab does not exist, and then run is skipped.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.run {
            customView = prepareTabView(getString(StringRes.money_request_first_tab))
        }
        binding.tabLayout.getTabAt(1)?.run {
            customView = prepareTabView(getString(StringRes.money_request_second_tab))
        }
        // The click serializes a ConfigureContact with both flags false and Action.REQUEST to
        // JSON, and passes it as a navigation argument.
        binding.newMoneyRequestButton.setOnClickListener(ClickListenerWrapper(View.OnClickListener {
            val data = ConfigureContact(false, false, Action.REQUEST)
            navController.navigate(
                NavDirectionsProvider.openFlagDetails(
                    false,
                    JsonUtils.toJson(data)
                )
            )
        }))
    }


    private fun prepareTabView(title: String): View {
        // binding.root is passed only so the layout params resolve; false keeps the view detached
        // until the tab takes it as its custom view.
        val view: View = layoutInflater.inflate(LayoutIds.money_request_tab_item, binding.root, false)
        val tv = view.findViewById<TextView>(ViewIds.tab_title)
        // A selector color list lets the title color follow the tab's selected state.
        tv.setTextColor(ThemeDrawables.createSelectorColors())
        tv.text = title
        return view
    }
}
