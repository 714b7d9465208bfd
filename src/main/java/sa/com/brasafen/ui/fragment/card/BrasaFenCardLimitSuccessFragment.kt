/*
 * Shows a success screen with a title loaded from InitMessages and an animation that starts half a
 * second after the view is created. The toolbar is hidden, and both the done button and the
 * navigation button pop back to the card settings destination. If that destination is not on the
 * back stack, they pop to a fallback destination instead.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.InitMessages
import app.support.StringTable
import app.support.ViewIds

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardLimitSuccessBinding

class BrasaFenCardLimitSuccessFragment : StcBaseFragment() {

    private var binding: FragmentBrasafenCardLimitSuccessBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId(): Int = LayoutIds.fragment_brasafen_card_limit_success


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentBrasafenCardLimitSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        // The done button and the navigation button lead to the same back navigation.
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            popToCardSettings()
        })

        // The title text is looked up in InitMessages under a key from StringTable.
        binding.successTitle.text =
            InitMessages.getInstance().getString(StringTable.get(53737))



        // The animation starts 500 ms after the view is built; if mainWeakHandler is null, it is
        // never started.
        mainWeakHandler?.postDelayed({ binding.animationView.playAnimation() }, 500)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        setNavigationButtonClickListener {
            popToCardSettings()
        }
    }

    private fun popToCardSettings() {
        // Falls back when the card settings destination is not on the back stack
        try {
            // getBackStackEntry is only a probe here: it throws IllegalArgumentException when the
            // destination is not on the back stack, which sends control to the catch.
            getNavController().getBackStackEntry(ViewIds.card_settings_destination)
            // With inclusive set to false, the card settings destination stays on top of the back
            // stack instead of being removed.
            getNavController().popBackStack(ViewIds.card_settings_destination, false)
        } catch (ignore: IllegalArgumentException) {
            getNavController().popBackStack(ViewIds.card_fallback_destination, false)
        }
    }

}
