/*
 * Hosts a two-page pager under a tab strip, plus a button that navigates to starting a new game.
 * onViewCreated sets the title and a down navigation icon, attaches the adapter, then links the
 * tab strip to the pager. Tabs are created by setupWithViewPager from the adapter's pages, so the
 * custom tab views can only be set after that call. getTabAt returns null for a missing page, and
 * the safe call then skips that tab.
 */
package sa.com.brasafen.ui.eidya.eidyas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.EidyaPagerAdapter
import app.support.LayoutIds
import app.support.EidyaGameTabDirections
import app.support.StringRes
import app.support.ThemeDrawables
import app.support.ThemeUtils
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTabEidyaBinding
import sa.com.brasafen.databinding.LayoutMarketplaceTabBinding

class EidyaGameTabFragment : StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentTabEidyaBinding>()

    override fun getLayoutResId(): Int = LayoutIds.fragment_tab_eidya

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTabEidyaBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.eidyaGameTitle)
        showNavigationIcon(true, NavIcon.DOWN)

        with(binding.pager) {
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            // The adapter uses childFragmentManager, so the page fragments belong to this
            // fragment.
            adapter = EidyaPagerAdapter(childFragmentManager).also { adapter ->
                adapter.notifyDataSetChanged()
            }

        }

        with(binding.tabLayout) {
            setupWithViewPager(binding.pager)
            getTabAt(0)?.customView = prepareTabView(getString(StringRes.eidyaTabFirstTitle))
            getTabAt(1)?.customView = prepareTabView(getString(StringRes.eidyaTabSecondTitle))
        }

        binding.startEidyaGameButton.setOnClickListener {
            val action = EidyaGameTabDirections.actionStartEidyaGame()
            navController.navigate(action)
        }
    }

    private fun prepareTabView(title: String): View {
        val view = LayoutMarketplaceTabBinding.inflate(layoutInflater)
        // The title colour is a state list built from the theme's text colour.
        view.tabTitle.setTextColor(ThemeDrawables.colorStateFor(ThemeUtils.resolveThemeTextColor(requireContext())))
        view.tabTitle.text = title
        return view.root
    }


}
