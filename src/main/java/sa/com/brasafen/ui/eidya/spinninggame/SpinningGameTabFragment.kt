/*
 * Shows the spinning game screen: a toolbar with a down navigation icon, a start button and a
 * two-tab pager. onCreateView binds the base fragment's view, and onViewCreated then wires the
 * toolbar, logs the open event, sets up the button and calls populateTabs, which needs that
 * binding. The navigation button posts a fragment result to the parent fragment manager before
 * popping the back stack.
 */
package sa.com.brasafen.ui.eidya.spinninggame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.SpinningGamePagerAdapter
import app.support.SpinningGameTabFragmentDirections
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeDrawables
import app.support.ThemeUtils
import app.support.ViewIds
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSpinningGameTabBinding
import sa.com.brasafen.databinding.LayoutMarketplaceTabBinding

class SpinningGameTabFragment : StcBaseFragment() {

    private var binding: FragmentSpinningGameTabBinding by newFragmentHelper()

    override fun getLayoutResId(): Int = LayoutIds.fragmentSpinningGameTab

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root view comes from the base class, and the !! makes a null root fail here instead
        // of inside bind.
        binding =
            FragmentSpinningGameTabBinding.bind(
                super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState
                )!!
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(StringRes.spinningGameTitle))
        showNavigationIcon(true, NavIcon.DOWN)

        AnalyticsTracker.getInstance().onEidyaGameboxOpened()

        setNavigationButtonClickListener {
            // The empty Bundle is posted before popping, so the parent already has the result when
            // it resumes; false keeps the target destination on the stack.
            parentFragmentManager.setFragmentResult(
                StringTable.decode(22631),
                Bundle()
            )
            navController.popBackStack(ViewIds.spinningGameBackDestination, false)

        }

        binding.startEidyaGameButton.setOnClickListener(ClickListenerWrapper {
            // The game screen receives an empty list serialized to JSON as its argument.
            val directions = SpinningGameTabFragmentDirections.actionNav5lGameboxSpin(
                JsonUtils.toJson(ArrayList<Any>())
            )
            navController.navigate(directions)
        })

        populateTabs()
    }

    private fun populateTabs() {
        binding.pager.offscreenPageLimit = 1
        val adapter = SpinningGamePagerAdapter(childFragmentManager)
        adapter.notifyDataSetChanged()
        binding.pager.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are set after
        // it; getTabAt returns null when a tab is missing, and the ?. then skips it.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.getTabAt(0)?.customView = prepareTabView(getString(StringRes.spinningGameFirstTabTitle))
        binding.tabLayout.getTabAt(1)?.customView = prepareTabView(getString(StringRes.spinningGameSecondTabTitle))
    }

    private fun prepareTabView(title: String): View {
        val tabBinding = LayoutMarketplaceTabBinding.inflate(layoutInflater)
        tabBinding.tabTitle.setTextColor(
            ThemeDrawables.colorStateFor(
                ThemeUtils.resolveThemeTextColor(requireContext())
            )
        )
        tabBinding.tabTitle.text = title
        return tabBinding.root
    }
}
