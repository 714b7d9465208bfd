/*
 * Shows the success screen after a PIN change. onCreateView wraps the view from the base class in
 * a binding, sets the secondary text, wires the done button and starts the animation after a
 * delay. onViewCreated sends the toolbar navigation button to the same exit and hides the toolbar.
 * Both exits go through popToCardSettings, which pops back to the card settings destination.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.InitMessages
import app.support.StringTable
import app.support.ViewIds
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardCreateSuccessBinding

class ChangePinBrasaFenCardSuccessFragment : StcBaseFragment() {

    private var binding: FragmentBrasafenCardCreateSuccessBinding by newFragmentHelper()

    override fun getLayoutResId(): Int = LayoutIds.fragment_brasafen_card_create_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrasafenCardCreateSuccessBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )

        binding.secondaryText.setText(
            InitMessages.getInstance().getString(StringTable.decode(14261))
        )

        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            popToCardSettings()
        })

        // Playback starts 500 ms after creation; when mainWeakHandler is null, nothing is posted
        // and the animation view is shown without playing.
        mainWeakHandler?.postDelayed({
            binding.animationView.playAnimation()

        }, 500)
        binding.animationView.visibility = View.VISIBLE
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationButtonClickListener { popToCardSettings() }
        hideToolbar()
    }


    /**
     * inclusive is false, so cardSettingsFragment stays on the stack and becomes current; the
     * Boolean from popBackStack tells whether anything was popped.
     */
    fun popToCardSettings() = navController.popBackStack(ViewIds.cardSettingsFragment, false)
}
