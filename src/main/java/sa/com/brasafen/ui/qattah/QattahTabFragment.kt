/*
 * Shows a two-tab pager of qattah lists with a button that starts creating a new qattah. The base
 * class inflates the view and this fragment binds it. onViewCreated then sets the title and a down
 * icon that returns to home. It attaches a pager adapter on the child fragment manager, links the
 * tabs to it and gives the first two tabs custom title views. The create button navigates with a
 * JSON-encoded CreateQattahVM aimed at the create screen, plus an encoded empty participant list.
 */
package sa.com.brasafen.ui.qattah

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.QattahPagerAdapter
import app.support.MainGraphDirections
import app.support.StringRes
import app.support.ThemeDrawables
import app.support.ThemeUtils
import app.support.ViewIds
import app.support.newFragmentHelper
import io.swagger.client.model.VerifyResponseParticipant
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTabQattahBinding
import sa.com.brasafen.databinding.LayoutMarketplaceTabBinding
import sa.com.brasafen.ui.qattah.model.CreateQattahVM

class QattahTabFragment : StcBaseFragment() {
    private var binding by newFragmentHelper<FragmentTabQattahBinding>()
    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_tab_qattah
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout named by getLayoutResId. The !! assumes that view is
        // non-null, and bind needs it to match this binding.
        binding = FragmentTabQattahBinding.bind(super.onCreateView(inflater, container, savedInstanceState)!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.qattah_title)
        showNavigationIcon(true, NavIcon.DOWN)
        setNavigationButtonClickListener {
            // With inclusive false, the home destination stays on top and everything above it is
            // popped.
            navController.popBackStack(ViewIds.homeDestination, false)
        }

        binding.pager.apply {
            offscreenPageLimit = 1

            // the adapter is refreshed before it is attached to the pager
            adapter = QattahPagerAdapter(childFragmentManager).apply { notifyDataSetChanged() }
        }

        // setupWithViewPager builds the tabs from the adapter's pages, so the getTabAt calls must
        // come after it. getTabAt returns null when a page is absent, and ?. then skips that tab's
        // custom view.
        binding.tabLayout.setupWithViewPager(binding.pager)

        binding.tabLayout.getTabAt(0)?.setCustomView(prepareTabView(getString(StringRes.qattah_tab_first)))
        binding.tabLayout.getTabAt(1)?.setCustomView(prepareTabView(getString(StringRes.qattah_tab_second)))

        // An empty participant list is serialized as well, so the create flow starts with no
        // participants.
        binding.createQattah.setOnClickListener {
            navController.navigate(MainGraphDirections.qattahDirections(
                    JsonUtils.toJson(CreateQattahVM(navigationDestinationId = ViewIds.createQattahFragment)),
                    JsonUtils.toJson(arrayListOf<VerifyResponseParticipant>())
            ))
        }
    }

    private fun prepareTabView(title: String): View {
        val selectView = LayoutMarketplaceTabBinding.inflate(layoutInflater).apply {
            // The color comes from the current theme through requireContext, so this only works
            // while the fragment is attached.
            this.tabTitle.setTextColor(ThemeDrawables.colorStateFor(ThemeUtils.resolveThemeTextColor(requireContext())))
            this.tabTitle.setText(title)
        }.root
        return selectView
    }
}
